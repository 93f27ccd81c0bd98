/*
 * Registers one manga chapter as a download record, loads its page list under a time cap, saves
 * the page URLs and the chapter folder, marks it QUEUED, then runs the page downloads through a
 * semaphore or a mutex runner chosen by a preference. The service's downloadJobsByChapter,
 * pendingDownloads and cancelledDownloads maps are shared state keyed by chapter URL or record id.
 * They are filled as steps succeed and cleared in the finally block on every outcome.
 */
package app.download3

import logging.AppLog
import app.library.PendingSelectionParser
import app.library.SiteSettings
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withTimeoutOrNull
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.file_download.manga.MangaDownloadService

internal class MangaChapterDownloader(
    private val service: MangaDownloadService,
    private val mangaTitle: String,
    private val mangaSlug: String,
    private val coverUrl: String,
    private val chapterUrl: String,
    private val chapterTitle: String,
    private val chapterNumber: String?,
    private val site: Site
) {
    suspend fun download() {
        // -1 means no record has been saved yet, and both catch and finally then skip the cleanup
        // keyed by id.
        var downloadId = -1L
        try {
            val repository = service.downloadUseCase
            // The service hands the manga's URL in first (mangaTitle) and its title second
            // (mangaSlug), as the folder and the referer below read them; the record takes the
            // title first.
            downloadId = repository.saveChapter(
                mangaSlug, mangaTitle, coverUrl, chapterUrl, chapterTitle, chapterNumber, site
            )
            // The !! requires a Job in the calling context. Stored under the id, it is what the
            // catch block checks with isActive before writing ERROR.
            val job = currentCoroutineContext()[Job]!!
            service.downloadJobsByChapter.remove(chapterUrl)
            service.pendingDownloads[downloadId] = job

            // Capped at 30 seconds. A timeout is raised as an ordinary exception, so the record is
            // marked ERROR.
            val info = withTimeoutOrNull(30_000) {
                MangaInfoLoader(service, site, chapterUrl).invoke()
            } ?: throw IllegalStateException("Chapter info loading timed out")
            // An empty page list is marked ERROR with progress 0. The finally block still clears
            // the maps.
            if (info.pages.isEmpty()) {
                repository.updateChapterStatus(downloadId, 0, DownloadStatus.ERROR)
                return
            }
            val pageRequests = ArrayList(info.pages.map { page ->
                PageDownloadRequest(page.image.highUrl, page.requestHeaders)
            })
            // Only the URLs are persisted. The per-page headers travel to the runner inside
            // pageRequests.
            val urls = ArrayList(pageRequests.map { it.url })
            repository.saveChapterList(downloadId, urls)
            val chapterDir = MangaDownloadService.getChapterDir(service, mangaTitle, chapterUrl)
            chapterDir.mkdirs()
            // Registering the folder here lets a later failure delete it through this map entry.
            service.cancelledDownloads[downloadId] = chapterDir
            // The chapter row's pages folder (updateDownloadPath writes an episode row's file).
            app.library.UpdateChapterStatusAction(repository.downloadRepository as PendingSelectionParser, downloadId, chapterDir.absolutePath)()
            repository.updateChapterStatus(downloadId, 0, DownloadStatus.QUEUED)
            val settings = service.settingsReader
            // The cast requires the store to be SiteSettings. An unset preference reads false,
            // which selects the mutex runner.
            val parallel = (settings.store as SiteSettings).prefs.getBoolean("parallelDownload", false)
            val downloadTask: suspend () -> Any? = { StartDownloadCoroutine(
                service, downloadId, pageRequests, chapterDir, mangaSlug, mangaTitle
            ) }
            // The setting picks which runner executes the page downloads
            if (parallel) {
                SemaphoreLockedCoroutine(service, downloadTask)
            } else {
                MutexLockedCoroutine(service, downloadTask)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is neither logged as a failure nor recorded as ERROR.
            // The finally block still runs.
            throw e
        } catch (e: Exception) {
            AppLog.instance.error(e, "Manga chapter download failed chapterUrl=$chapterUrl id=$downloadId")
            if (downloadId != -1L) {
                service.cancelledDownloads[downloadId]?.takeIf { it.exists() }?.deleteRecursively()
                // ERROR is written only while the stored job is still active. A failure before the
                // job was stored leaves the status unchanged.
                service.pendingDownloads[downloadId]?.takeIf { it.isActive }?.let {
                    service.downloadUseCase.updateChapterStatus(downloadId, 0, DownloadStatus.ERROR)
                }
            }
        } finally {
            service.downloadJobsByChapter.remove(chapterUrl)
            if (downloadId != -1L) {
                service.pendingDownloads.remove(downloadId)
                service.cancelledDownloads.remove(downloadId)
            }
            // This call runs after success, failure and cancellation alike.
            MangaDownloadService.runOnMainThread(service)
        }
    }
}
