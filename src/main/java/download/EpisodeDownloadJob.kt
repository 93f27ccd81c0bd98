/*
 * Runs one episode download inside a coroutine. It records the episode in the repository and
 * re-keys the coroutine's Job in service.jobs from downloadId to the new record id. It then
 * resolves the video through service.downloader. The result either becomes a pending voice-acting
 * selection, an ERROR status, or a queued file download run under a semaphore or mutex guard
 * chosen by the parallelDownload preference. Failures after the record exists set an error status
 * and delete any partial output file. The finally block clears the job entries and lets the
 * service stop when idle.
 */
package download

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.library.SiteSettings
import logging.AppLog
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.VideoSource
import ru.bramemex.aniblast.file_download.util.DiskSpaceException
import ru.bramemex.aniblast.file_download.video.VideoDownloadService

internal class EpisodeDownloadJob(
    private val service: VideoDownloadService,
    private val animeTitle: String,
    private val referer: String,
    private val sourceUrl: String,
    private val episodeNumber: Int,
    private val site: Site,
    private val downloadId: Long,
    private val animeId: Int,
    private val language: String?,
    private val audioTrack: String?,
    private val source: VideoSource
) {

    suspend fun run(scope: CoroutineScope) {
        // -1 means saveEpisode has not returned, so the handlers and cleanup skip every step tied
        // to a record.
        var jobId = -1L
        try {
            jobId = service.downloadRepository().saveEpisode(animeTitle, referer, sourceUrl, episodeNumber, site)
            // If the scope has no Job this throws before the job is registered, so the generic
            // handler finds no entry and leaves the status unchanged.
            val parentJob = scope.coroutineContext[Job]!!

            // Moving the Job under jobId lets the error handler and cleanup find it by record id.
            service.jobs.remove(downloadId)
            service.jobs.put(jobId, parentJob)

            val result = service.downloader.resolve(
                site, referer, animeId, episodeNumber, language, audioTrack, source
            )
            when (result) {
                is VoiceActingsState -> {
                    // The provisional record is replaced by a pending selection carrying the voice
                    // actings and their qualities, and nothing is downloaded yet.
                    service.downloadRepository().deleteEpisodeById(jobId)
                    service.downloadRepository().savePendingSelection(
                        animeTitle, referer, sourceUrl, animeId, episodeNumber, site,
                        result.voiceActings, result.qualitiesByVoiceActing, result.name, result.description
                    )
                }
                is QualitySelected -> {
                    val videoData = result.videoData
                    service.downloadRepository().updateFiles(jobId, result.voiceActing, result.quality, result.videoData.fragments)
                    val outputFile = service.outputFile(animeTitle, episodeNumber, result.quality)
                    
                    (service.settingsUseCase()).put(jobId, outputFile)
                    AppLog.logger.info("Output file: ${outputFile.absolutePath}")
                    outputFile.parentFile?.mkdirs()

                    val prefs = (service.settingsReader.store as SiteSettings).prefs
                    // False or unset selects the mutex-guarded path below.
                    val isParallel = prefs.getBoolean("parallelDownload", false)

                    // Wrapped in a lambda so the same download call runs under either guard.
                    val selector: suspend () -> Unit = {
                        service.downloadEpisodeFile(jobId, outputFile, videoData, referer, episodeNumber, animeTitle, parentJob)
                    }

                    // QUEUED is set before waiting on the guard, so the notification shows the job
                    // while it waits.
                    service.downloadRepository.updateStatus(jobId, 0, DownloadStatus.QUEUED)
                    service.notifier.updateNotification()
                    when {
                        isParallel -> {
                            service.semaphoreGuardedBlock {
                                selector()
                            }
                        }
                        else -> {
                            service.mutexGuardedBlock {
                                selector()
                            }
                        }
                    }
                }
                is FailedState -> {
                    service.downloadRepository.updateStatus(jobId, 0, DownloadStatus.ERROR)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so a cancelled job is not reported as a failed download
            throw e
        } catch (e: DiskSpaceException) {
            AppLog.logger.error(e, "Disk space error for animeId=$animeId ep=$episodeNumber")
            // Disk-full errors get their own status, ERROR_DISK_FULL, instead of ERROR.
            if (jobId != -1L) {
                val file = (service.settingsUseCase()).get(jobId)
                if (file != null && file.exists()) {
                    file.delete()
                }
                service.downloadRepository.updateStatus(jobId, 0, DownloadStatus.ERROR_DISK_FULL)
            }
        } catch (e: Exception) {
            if (jobId != -1L) {
                // Only a job that is still running is marked as failed
                val activeJob = service.jobs[jobId]
                // A job that is missing or no longer active keeps its status and file, so an
                // externally stopped download is not reported as failed.
                if (activeJob != null && activeJob.isActive) {
                    AppLog.logger.error(e, "Video download failed for animeId=$animeId ep=$episodeNumber")
                    val file = (service.settingsUseCase()).get(jobId)
                    if (file != null && file.exists()) {
                        file.delete()
                    }
                    service.downloadRepository.updateStatus(jobId, 0, DownloadStatus.ERROR)
                }
            }
        } finally {
            cleanup(jobId)
        }
    }

    private fun cleanup(jobId: Long) {
        // downloadId is removed again for failures that happened before the re-keying above.
        service.jobs.remove(downloadId)
        if (jobId != -1L) {
            service.jobs.remove(jobId)
            (service.settingsUseCase()).remove(jobId)
        }
        AppLog.logger.info(
            "Download job finished ep=$episodeNumber, remaining jobs=${service.jobs.size}"
        )
        // Runs after this job's entries are removed, so the idle check does not count it.
        service.stopSelfIfIdle()
    }
}
