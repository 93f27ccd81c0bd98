/*
 * Cancels a chapter download identified by title and directory name. It cancels and unregisters
 * the title-keyed job, then looks up the stored chapter id on the IO dispatcher. With an id, it
 * marks the chapter CANCELLED, cancels and unregisters the id-keyed job, and deletes any partial
 * directory recorded for it. Both exits call service.runOnMainThread.
 */
package app.download3

import app.library.DownloadedChapterIdQuery
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.file_download.manga.MangaDownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CancelDownloadCoroutine(
    service: MangaDownloadService,
    chapterTitle: String,
    dirName: String
) {
    val job = service.downloadJobsByChapter[chapterTitle]
    job?.cancel()
    service.downloadJobsByChapter.remove(chapterTitle)
    val repository = service.downloadUseCase.downloadRepository
    val downloadId = withContext(Dispatchers.IO) {
        DownloadedChapterIdQuery(repository, dirName, chapterTitle)
    }
    // Without a stored id there is nothing keyed by id to clean up.
    if (downloadId == null) {
        service.runOnMainThread()
        return
    }
    service.downloadUseCase.updateChapterStatus(downloadId, 0, DownloadStatus.CANCELLED)

    val downloadJob = service.downloadJobs[downloadId]
    downloadJob?.cancel()
    service.downloadJobs.remove(downloadId)
    val partialDir = service.cancelledDownloads.remove(downloadId)
    if (partialDir != null && partialDir.exists()) {
        partialDir.deleteRecursively()
    }
    service.runOnMainThread()
}
