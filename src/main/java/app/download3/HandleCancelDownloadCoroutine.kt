/*
 * Cancels a download by chapter id. If no job is registered or the job already completed, it
 * returns with no status change and no runOnMainThread call. Otherwise it sets CANCELLED before
 * cancelling the job, unregisters the job, deletes and logs any partial directory, then calls
 * runOnMainThread.
 */
package app.download3

import logging.AppLog
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.file_download.manga.MangaDownloadService

internal suspend fun HandleCancelDownloadCoroutine(
    service: MangaDownloadService,
    chapterId: Long
) {
    val job = service.downloadJobs[chapterId] ?: return
    if (job.isCompleted) return

    service.downloadUseCase.updateChapterStatus(chapterId, 0, DownloadStatus.CANCELLED)
    job.cancel()
    service.downloadJobs.remove(chapterId)

    // Remove the directory holding the pages downloaded so far.
    val partialDir = service.cancelledDownloads.remove(chapterId)
    if (partialDir != null && partialDir.exists()) {
        partialDir.deleteRecursively()
        AppLog.logger.log("handleCancelDownload: deleted partial pages dir ${partialDir.absolutePath}")
    }

    service.runOnMainThread()
}
