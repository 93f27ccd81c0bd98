package app.flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that sends each value into a channel flow's producer scope (SyncEpisodeFiles kinds 9
 * and 10, ResetEpisodeState kind 11). Stood nowhere; written from its callers.
 */
class ChannelSender(private val scope: ProducerScope<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.send(value)
    }
}
