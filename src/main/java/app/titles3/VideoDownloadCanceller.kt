package app.titles3

import app.ui.action.CancelCurrentDownload
import app.ui.action.UiEvent
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.file_download.video.VideoDownloadService

class VideoDownloadCanceller(
    private val services: TitleActionReducer,
    private val request: UiEvent,
) {
    suspend fun run() {
        // Throws ClassCastException unless the event is CancelCurrentDownload.
        val downloadId = (request as CancelCurrentDownload).downloadId
        // The stored status becomes cancelled before the service is sent its cancel intent.
        services.settingsUseCase.updateChapterStatus(downloadId, 0, DownloadStatus.CANCELLED)
        services.downloadDispatcher.ensureStarted(VideoDownloadService.cancelIntent(services.downloadDispatcher.context, downloadId))
    }
}
