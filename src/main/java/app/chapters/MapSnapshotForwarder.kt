/*
 * Wraps each map of chapter url to download progress in UpdateDownloadProgresses and dispatches it
 * on the event bus.
 */
package app.chapters

import app.download.action.UpdateDownloadProgresses
import w7.FlowSink
import w7.FlowSinkImpl

internal class MapSnapshotForwarder(
    private val eventBus: FlowSink,
) {
    val invoke: suspend (Map<String, Int>) -> Unit = {
        val bridge = (eventBus as FlowSinkImpl).eventBus
        bridge.dispatch(UpdateDownloadProgresses(it))
    }
}
