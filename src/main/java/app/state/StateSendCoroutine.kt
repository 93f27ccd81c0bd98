/*
 * Emits the store's state to a collector, queuing a read first unless a PageEntry is already
 * loaded. The read goes into the actor's message queue as a ResultWrapper of the state just seen,
 * and a MessageConsumer is launched only when the pending counter was zero. Collection then runs
 * through a SharedEmitter over store.state, wrapped in IndexedFlow at index 0.
 */
package app.state

import app.paging.SharedEmitter
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class StateSendCoroutine(
    private val store: GartaLinAction
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val currentState = store.state.value
        if (currentState !is PageEntry) {
            // Queue a read request; the first pending message starts the consumer
            val actor = store.actor
            val sendResult = (actor.messageQueue as Channel<Any?>).trySend(ResultWrapper(currentState))
            // trySend never suspends; a closed queue rethrows its close cause, or
            // ClosedSendChannelException if it was closed without one.
            if (sendResult.isClosed) {
                throw sendResult.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
            }
            // Any other failed send fails this check with IllegalStateException.
            check(sendResult.isSuccess)
            // Only the send that moves the count from 0 starts a consumer: three quick sends see
            // 0, 1 and 2, so one launch.
            if ((actor.pendingCount as AtomicInteger).getAndIncrement() == 0) {
                (actor.scope as CoroutineScope).launch(block = MessageConsumer(actor, null))
            }
        }
        val m = SharedEmitter(
            1,
            SuspendStateValue(currentState, null),
            store.state
        )
        val sharedFlow = IndexedFlow(m, 0)
        collector.emitAll(sharedFlow)
    }
}
