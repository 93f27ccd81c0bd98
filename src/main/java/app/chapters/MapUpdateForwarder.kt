/*
 * Wraps each map of Long values from observeChaptersByMangaUrl in UpdateDownloadSizes and
 * dispatches it on the event bus.
 */
package app.chapters

import app.download.action.UpdateDownloadSizes
import w7.FlowSink
import w7.FlowSinkImpl

internal class MapUpdateForwarder(
    private val eventBus: FlowSink,
) {
    val invoke: suspend (Map<String, Long>) -> Unit = {
        val bridge = (eventBus as FlowSinkImpl).eventBus
        bridge.dispatch(UpdateDownloadSizes(it))
    }
}
