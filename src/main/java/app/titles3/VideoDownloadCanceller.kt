/*
 * Cancels one video download by first marking its record CANCELLED and then sending the download
 * service a cancel intent. It emits nothing.
 */
package app.titles3

import kotlinx.coroutines.flow.FlowCollector

import app.ui.action.CancelCurrentDownload
import app.ui.action.UiEvent
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.file_download.video.VideoDownloadService

class VideoDownloadCanceller(
    private val services: TitleActionReducer,
    private val request: UiEvent,
) : suspend (FlowCollector<Any>) -> Unit {
    // (run as the reducer's ColdFlow block: it emits nothing)
    override suspend fun invoke(collector: FlowCollector<Any>) {
        // Throws ClassCastException unless the request is a CancelCurrentDownload.
        val downloadId = (request as CancelCurrentDownload).downloadId
        // The status is written before the intent is sent, so the stored record already reads
        // CANCELLED when the service handles the cancel.
        services.settingsUseCase.updateChapterStatus(downloadId, 0, DownloadStatus.CANCELLED)
        services.downloadDispatcher.ensureStarted(VideoDownloadService.cancelIntent(services.downloadDispatcher.context, downloadId))
    }
}
