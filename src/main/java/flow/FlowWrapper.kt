package flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import w7.FlowSink
import w7.FlowSinkImpl

/**
 * A cold flow that runs its block in a FlowSink over a channelFlow's producer scope: what the sink
 * emits, the flow gives, and the observers the block launches in the sink keep it open.
 */
class FlowWrapper(
    private val block: suspend FlowSink.() -> Unit,
) : Flow<Any?> {
    private val flow =
        channelFlow<Any?> {
            FlowSinkImpl(this as ProducerScope<Any?>).block()
        }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(collector)
    }
}
