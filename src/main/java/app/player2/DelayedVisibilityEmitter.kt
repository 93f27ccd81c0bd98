package app.player2

import app.player.events.SetControllerEnabledAction
import app.player.events.SetLongPressEnabled
import kotlinx.coroutines.flow.FlowCollector

/**
 * TouchUp (the finger left the player): ends what LongPressConfirmed started, the long-press
 * mode first, then the controller is enabled again. Stood nowhere; written from
 * PlayerActionHandler, its caller.
 */
class DelayedVisibilityEmitter : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(SetLongPressEnabled(false))
        collector.emit(SetControllerEnabledAction(true))
    }
}
