package flows

import kotlinx.coroutines.flow.FlowCollector
import w7.FlowSink
import w7.FlowSinkImpl

/**
 * A collector that sends each value into a channel flow's sink (PlaybackLaunchLambda, kind 12: the
 * next episode's preload). Stood nowhere; written from its caller.
 */
class CloseEvent(private val sink: FlowSink, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (sink as FlowSinkImpl).channel.send(value)
    }
}
