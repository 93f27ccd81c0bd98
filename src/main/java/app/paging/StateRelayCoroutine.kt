/*
 * Registers a completion handler built from the producer scope on the controller job before
 * running the block, so the handler is in place even if the block never returns.
 */
package app.paging

import app.handlers.SwitchingLambda
import kotlinx.coroutines.Job

class StateRelayCoroutine(
    @JvmField val controller: Job,
    @JvmField val block: suspend (SimpleProducerScope) -> Unit,
) {

    suspend operator fun invoke(scope: SimpleProducerScope) {
        controller.invokeOnCompletion(SwitchingLambda(6, scope))
        block(scope)
    }
}
