package download

import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.file_download.video.VideoDownloadService
import logging.AppLog

/**
 * Status is stored as cancelled before the job, call and partial file are torn down.
 */
internal suspend fun VideoDownloadService.cancelDownloadJob2(downloadId: Long) {
        val job = jobs[downloadId]

        // Если джоб отсутствует или уже завершён — делать нечего
        if (job == null || job.isCompleted) {
            AppLog.info(
                "handleCancelDownload: job already completed for id=$downloadId, skipping"
            )
            return
        }

        // Обновляем статус в репозитории
        downloadRepository.updateStatus(downloadId, 0, DownloadStatus.CANCELLED)

        // Сначала отменяем корутину
        job.cancel()

        // Затем отменяем okhttp call
        calls.remove(downloadId)?.cancel()

        jobs.remove(downloadId)

        // Удаляем частичный файл
        partialFiles.remove(downloadId)?.let { file ->
            if (file.exists()) file.delete()
            AppLog.info("handleCancelDownload: deleted partial file ${file.absolutePath}")
        }

        // Runs after the maps drop this id, so the idle check no longer counts it.
        stopIfIdle()

}
