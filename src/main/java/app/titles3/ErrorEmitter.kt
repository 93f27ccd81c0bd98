package app.titles3

import app.ui.action.FavoriteUpdated
import app.ui.action.SubscribeUpdated
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class ErrorEmitter(
    private val scope: ProducerScope<Any>,
    private val retry: Boolean,
    private val branch: Int
) : suspend (FlowCollector<Any>, Throwable?) -> Unit {

    /**
     * Runs when the store or drop ends (RetryFlow is onCompletion: the cause is null on success).
     * The cause and collector are ignored. The update goes to the producer scope and carries the
     * retry flag unchanged.
     */
    override suspend fun invoke(collector: FlowCollector<Any>, cause: Throwable?) {
        // 0 reports the favorite state, any other value the subscription state
        if (branch == 0) {
            scope.send(FavoriteUpdated(retry))
        } else {
            scope.send(SubscribeUpdated(retry))
        }
    }
}
