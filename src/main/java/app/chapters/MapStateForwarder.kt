/*
 * Wraps each map of download statuses in UpdateDownloadStatuses and dispatches it. The sink must
 * be a FlowSinkImpl, or the cast throws.
 */
package app.chapters

import app.download.action.UpdateDownloadStatuses
import ru.bramemex.aniblast.domain.models.DownloadStatus
import w7.FlowSink
import w7.FlowSinkImpl

internal class MapStateForwarder(
    private val eventBus: FlowSink,
) {
    val invoke: suspend (Map<String, DownloadStatus>) -> Unit = {
        val bridge = (eventBus as FlowSinkImpl).eventBus
        bridge.dispatch(UpdateDownloadStatuses(it))
    }
}
