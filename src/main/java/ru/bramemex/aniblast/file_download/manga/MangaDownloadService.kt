/*
 * Runs manga chapter downloads as a foreground service that is driven by start and cancel intents.
 * onStartCommand reads the chapter extras, launches a MangaChapterDownloader in the service scope
 * and stores its job under the chapter URL, so the same chapter is not started twice while its job
 * is in that map. Cancel actions launch cancel coroutines that work against this service's job
 * maps. downloadChapter walks the page list in order, saving each page through downloadPage into
 * the directory from getChapterDir and reporting progress to the repository and the notification.
 * The lateinit client and repository fields must be assigned before a download touches them, and
 * onDestroy cancels every coroutine in the scope.
 */
package ru.bramemex.aniblast.file_download.manga

import app.ui.dispatch.ViewActionRunnable
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import channels.PipCompat
import compat.IntentReader
import contexts.CoroutineUtils
import dispatch.DispatcherPool
import app.download3.CancelDownloadCoroutine
import app.download3.ComponentService
import app.download3.HandleCancelDownloadCoroutine
import app.download3.MangaChapterDownloader
import app.download3.PageDownloadRequest
import app.view.traversal.ForegroundCompat
import jobs.StateUpdater
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.chronology2.TitleChronologyLoader
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import logging.AppLog
import androidx.core.app.NotificationCompat
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.Site
import scopes.DisposableFactory
import app.titles5.DownloadRepositoryImpl
import app.titles5.SettingsReader
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

class MangaDownloadService : ComponentService() {
    companion object {
        private const val MANGA_DOWNLOAD_NOTIFICATION_ID = 2002
        private const val PAGE_DELAY_MS = 100L
        private const val PROGRESS_STEP_PERCENT = 5
        private const val MAX_PAGE_RETRIES = 3
        /**
         * Waits between page attempts; the first failure waits 1 000 ms and the second 3 000 ms,
         * and no wait follows the last attempt.
         */
        private val RETRY_DELAYS_MS = longArrayOf(1_000L, 3_000L, 7_000L)

        /**
         * Builds the directory path without creating it, under the external files dir or the
         * internal filesDir when external storage is unavailable.
         */
        fun getChapterDir(service: MangaDownloadService, mangaUrl: String, chapterUrl: String): File {
            val baseDir = service.getExternalFilesDir(null) ?: service.filesDir
            // Falls back to the raw URL when it cannot be parsed as a URI.
            val mangaId = try { java.net.URI(mangaUrl).path } catch (e: Exception) { mangaUrl }
            val chapterId = try { java.net.URI(chapterUrl).path } catch (e: Exception) { chapterUrl }
            val safeMangaId = DisposableFactory.encodeSegment(mangaId)
            val safeChapterId = DisposableFactory.encodeSegment(chapterId)
            return File(baseDir, "manga_downloads/$safeMangaId/$safeChapterId")
        }

        /**
         * Downloads pages one after another; a page that still fails after its retries throws out
         * of this method, so later pages are skipped and the DONE status is never written.
         */
        suspend fun downloadChapter(
            service: MangaDownloadService,
            pages: List<PageDownloadRequest>,
            chapterDir: File,
            downloadKey: Long,
            mangaTitle: String,
            referer: String
        ) {
            val total = pages.size
            var lastReportedProgress = -1
            pages.forEachIndexed downloadPages@{ index, url ->
                if (index > 0) delay(PAGE_DELAY_MS)
                val pageNum = index + 1
                // Files are named by 1-based position, so page order in the list decides
                // page_1.jpg, page_2.jpg and so on.
                val file = File(chapterDir, "page_$pageNum.jpg")
                service.downloadPage(url, referer, file, pageNum)

                // Integer division rounds down: with 30 pages, page 1 gives 3, page 2 gives 6 and
                // page 4 gives 13.
                val progress = if (total > 0) (pageNum * 100 / total) else 0
                // Report progress at least every few percent and always on the last page.
                val shouldReport = progress - lastReportedProgress >= PROGRESS_STEP_PERCENT
                        || index == total - 1
                if (shouldReport) {
                    lastReportedProgress = progress
                    service.downloadUseCase.updateChapterStatus(downloadKey, progress, DownloadStatus.DOWNLOADING)
                    service.updateNotification(progress, mangaTitle)
                }
            }

            // Written after the loop even when the last page already reported 100, so only a fully
            // finished chapter gets DONE; an empty page list goes straight here.
            service.downloadUseCase.updateChapterStatus(downloadKey, 100, DownloadStatus.DONE)
            service.updateNotification(100, mangaTitle)
        }

        /** Cancels the chapter download with this id (CANCEL_MANGA_DOWNLOAD). */
        @JvmStatic
        fun cancelIntent(context: android.content.Context, downloadId: Long): Intent =
            Intent(context, MangaDownloadService::class.java)
                .setAction("ru.bramemex.aniblast.action.CANCEL_MANGA_DOWNLOAD").putExtra("download_id", downloadId)

        /**
         * Posts ViewActionRunnable to the main looper, so it runs later on the main thread rather
         * than inside the caller.
         */
        fun postToMainThread(service: MangaDownloadService) {
            Handler(Looper.getMainLooper()).post(ViewActionRunnable(1, service))
        }

        /** postToMainThread under the name the chapter download calls (MangaChapterDownloader). */
        fun runOnMainThread(service: MangaDownloadService) = postToMainThread(service)
    }

    /**
     * Every download and cancel coroutine is launched here, so cancelling this scope in onDestroy
     * stops them all.
     */
    val scope = DisposableFactory.createScope(CoroutineUtils.combine(StateUpdater.newJob(), DispatcherPool.background))

    @JvmField
    val pendingDownloads = ConcurrentHashMap<Long, Job>()
    val cancelledDownloads = ConcurrentHashMap<Long, File>()

    /** pendingDownloads and postToMainThread under the names the cancel coroutines read them by. */
    val downloadJobs get() = pendingDownloads

    fun runOnMainThread() = postToMainThread(this)

    @JvmField
    val downloadJobsByChapter = ConcurrentHashMap<String, Job>()

    val downloadMutex = Mutex()

    /**
     * Holds three permits and none are taken at creation, so at most three holders can be inside
     * it at once.
     */
    val downloadSemaphore = Semaphore(3, 0)

    lateinit var okHttpClient: OkHttpClient
    lateinit var downloader: TitleChronologyLoader
    lateinit var downloadUseCase: DownloadRepositoryImpl
    lateinit var settingsReader: SettingsReader

    override fun onCreate() {
        super.onCreate()

        // The notification channel is created before startForeground, since notifications on
        // Android O and later need a registered channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = PipCompat.createChannel()
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundCompat.startForeground(
                this,
                buildNotification("Подготовка к загрузке манги...")
            )
        } else {
            startForeground(
                MANGA_DOWNLOAD_NOTIFICATION_ID,
                buildNotification("Подготовка к загрузке манги...")
            )
        }
    }

    override fun onStartCommand(
        intent: Intent?, flags: Int, startId: Int
    ): Int {
        // A null intent or an unknown action does nothing and falls through to START_NOT_STICKY.
        when (intent?.action) {
            "ru.bramemex.aniblast.action.START_MANGA_DOWNLOAD" -> {
                // chapter_url, manga_url and site are required; a missing one ends the command
                // without launching anything, while the other extras fall back to empty strings or
                // null.
                val chapterUrl = intent.getStringExtra("chapter_url") ?: return START_NOT_STICKY
                if (downloadJobsByChapter.containsKey(chapterUrl)) return START_NOT_STICKY
                val mangaUrl = intent.getStringExtra("manga_url") ?: return START_NOT_STICKY
                val mangaTitle = intent.getStringExtra("manga_title") ?: ""
                val mangaPosterUrl = intent.getStringExtra("manga_poster_url")
                val chapterTitle = intent.getStringExtra("chapter_title") ?: ""
                val chapterNumber = intent.getStringExtra("chapter_number")
                // API 33 and later read the site through IntentReader; older versions use the
                // deprecated getParcelableExtra.
                val site = if (Build.VERSION.SDK_INT >= 33) IntentReader.readSite(intent) as Site?
                    else @Suppress("DEPRECATION") intent.getParcelableExtra<Site>("site")
                if (site == null) return START_NOT_STICKY
                downloadJobsByChapter[chapterUrl] = scope.launch { MangaChapterDownloader(
                    this@MangaDownloadService, mangaUrl, mangaTitle, mangaPosterUrl ?: "", chapterUrl, chapterTitle, chapterNumber, site
                ).download() }
            }
            "ru.bramemex.aniblast.action.CANCEL_MANGA_DOWNLOAD" -> {
                val downloadId = intent.getLongExtra("download_id", -1L)
                // -1 is the default when download_id is missing, so the command is ignored in that
                // case.
                if (downloadId == -1L) return START_NOT_STICKY
                scope.launch { HandleCancelDownloadCoroutine(this@MangaDownloadService, downloadId) }
            }
            "ru.bramemex.aniblast.action.CANCEL_MANGA_DOWNLOAD_BY_CHAPTER" -> {
                val chapterUrl = intent.getStringExtra("chapter_url") ?: return START_NOT_STICKY
                val mangaUrl = intent.getStringExtra("manga_url") ?: return START_NOT_STICKY
                scope.launch { CancelDownloadCoroutine(this@MangaDownloadService, chapterUrl, mangaUrl) }
            }
        }
        // START_NOT_STICKY on every path means the system does not recreate the service with a
        // null intent after killing it.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    suspend fun downloadPage(
        imageRequest: PageDownloadRequest, referer: String, file: File, pageNumber: Int
    ) {
        var lastException: Exception? = null

        // Makes up to MAX_PAGE_RETRIES attempts; a successful copy returns from downloadPage
        // directly, because repeat is inline.
        repeat(MAX_PAGE_RETRIES) { attempt ->
            try {
                val requestBuilder = Request.Builder().url(imageRequest.url)

                val headers = imageRequest.requestHeaders.orEmpty()
                // Header names are compared case-insensitively, so a caller's "referer" or
                // "user-agent" also suppresses the default value.
                val hasReferer = headers.keys.any { it.equals("Referer", ignoreCase = true) }
                if (!hasReferer) {
                    requestBuilder.header("Referer", referer)
                }

                val hasUserAgent = headers.keys.any { it.equals("User-Agent", ignoreCase = true) }
                if (!hasUserAgent) {
                    requestBuilder.header(
                        "User-Agent",
                        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/140.0.0.0 YaBrowser/25.10.0.0 Safari/537.36"
                    )
                }
                // Caller headers are applied last, and header() replaces any earlier value with
                // the same name.
                headers.forEach { (name, value) ->
                    requestBuilder.header(name, value)
                }
                okHttpClient.newCall(requestBuilder.build()).execute().use { response ->
                    if (!response.isSuccessful) {
                        // A non-2xx response is thrown here and caught below, so it takes the same
                        // retry path as a network error.
                        throw IllegalStateException("Page $pageNumber failed: HTTP ${response.code}")
                    }

                    val body = response.body?.byteStream() ?: return

                    body.use { input ->
                        file.outputStream().use { output ->
                            input.copyTo(output)
                        }
                    }

                    return
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastException = e
                AppLog.log("Page $pageNumber retry ${attempt + 1}/$MAX_PAGE_RETRIES failed: ${e.message}")
            }
            if (attempt < MAX_PAGE_RETRIES - 1) {
                delay(RETRY_DELAYS_MS[attempt])
            }
        }

        // Reached only after every attempt failed, so lastException holds the error from the final
        // attempt.
        throw lastException!!
    }

    /**
     * Reuses the foreground notification id, so each call replaces the notification that onCreate
     * started with.
     */
    fun updateNotification(progress: Int, mangaTitle: String) {
        // Values below 100 show the title with a percentage, for example "Title (45%)"; 100 shows
        // the finished text.
        val text = if (progress < 100) {
            "$mangaTitle ($progress%)"
        } else {
            "$mangaTitle загружена"
        }
        val notificationManager = getSystemService(NotificationManager::class.java)
        notificationManager?.notify(MANGA_DOWNLOAD_NOTIFICATION_ID, buildNotification(text))
    }

    fun buildNotification(text: String): Notification {
        val builder = NotificationCompat.Builder(this, "manga_download_channel")
        builder.setContentTitle("AniBlast — загрузка манги")
        builder.setContentText(text)
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
        // Ongoing notifications cannot be swiped away while the service keeps running.
        builder.setOngoing(true)
        return builder.build()
    }
}
