package app.player

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * The block of the player's position flow: emits the wrapped player's position twice a second for
 * as long as the flow is collected.
 */
class PositionPoller(private val controller: PlayerController, completion: Continuation<*>?) :
    (FlowCollector<Long>, Continuation<Unit>) -> Any? {

    private val block: suspend FlowCollector<Long>.() -> Unit = {
        while (true) {
            emit(controller.player.currentPosition)
            delay(500)
        }
    }

    override fun invoke(collector: FlowCollector<Long>, completion: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(collector, completion)
}
