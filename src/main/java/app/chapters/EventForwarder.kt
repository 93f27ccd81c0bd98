/*
 * Passes each Action unchanged to the event bus of the sink, which must be a FlowSinkImpl.
 */
package app.chapters

import app.download.action.Action
import w7.FlowSink
import w7.FlowSinkImpl

internal class EventForwarder(
    private val eventBus: FlowSink,
) {
    val invoke: suspend (Action) -> Unit = {
        val bridge = (eventBus as FlowSinkImpl).eventBus
        bridge.dispatch(it)
    }
}
