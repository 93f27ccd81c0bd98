package app.chapters

import kotlinx.coroutines.CoroutineScope
import ru.bramemex.aniblast.domain.models.DownloadStatus

internal class CancelDownloadAction(
    private val downloader: ActionProcessor,
    private val downloadId: Long,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Sets status CANCELLED, passing the download ID as animeId and 0 as the episode number.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        downloader.chapterRepository.updateStatus(
            animeId = downloadId,
            episodeNumber = 0,
            status = DownloadStatus.CANCELLED,
        )
    }
}
