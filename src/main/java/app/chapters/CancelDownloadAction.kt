package app.chapters

import kotlinx.coroutines.CoroutineScope
import ru.bramemex.aniblast.domain.models.DownloadStatus

internal class CancelDownloadAction(
    private val downloader: ActionProcessor,
    private val downloadId: Long,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Sets the chapter's status CANCELLED, passing the download ID as chapterId and 0 as progress.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        downloader.chapterRepository.updateChapterStatus(
            chapterId = downloadId,
            progress = 0,
            downloadStatus = DownloadStatus.CANCELLED,
        )
    }
}
