package w7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The FlowSink over a channelFlow's producer scope: emit, collector.emit and eventBus.dispatch all
 * send into the flow's channel.
 */
class FlowSinkImpl(
    val scope: ProducerScope<Any?>,
) : FlowSink, CoroutineScope by scope {
    val channel: SendChannel<Any?>
        get() = scope.channel

    val collector: FlowCollector<Any?>
        get() = this

    val eventBus: FlowSinkImpl
        get() = this

    override suspend fun emit(value: Any?) {
        scope.send(value)
    }

    suspend fun dispatch(value: Any?) {
        scope.send(value)
    }
}
