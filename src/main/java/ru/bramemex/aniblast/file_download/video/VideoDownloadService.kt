package ru.bramemex.aniblast.file_download.video

import app.ui.dispatch.ViewActionRunnable
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import app.download2.DirectFileDownloader
import app.download2.DashManifestParser
import app.download2.HlsManifestParser
import app.download2.ParseResult
import app.download2.parseManifest
import app.download2.SegmentDownloader
import app.download3.ComponentService
import app.titles5.DownloadRepositoryImpl
import app.titles5.SettingsReader
import channels.PipCompat
import download.DownloadNotifier
import download.ProgressReporter
import download.EpisodeDownloadJob
import download.EpisodeDownloadResolver
import download.cancelDownloadJob2
import download.trackedTask
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.OkHttpClient
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.VideoData
import ru.bramemex.aniblast.domain.models.VideoSource

/**
 * Downloads episodes, put together from its parts: EpisodeDownloadJob saves the record and
 * resolves the dubber and quality (EpisodeDownloadResolver), the HLS segment and direct-file
 * downloaders of app/download2 write the file with their retries, DownloadNotifier shows the
 * progress on "video_download_channel_v2", cancelDownloadJob2 cancels one download.
 */
class VideoDownloadService : ComponentService(1) {
    companion object {
        const val ACTION_START = "ru.bramemex.aniblast.action.START_VIDEO_DOWNLOAD"
        const val ACTION_CANCEL = "ru.bramemex.aniblast.action.CANCEL_VIDEO_DOWNLOAD"
        const val ACTION_CANCEL_BY_EPISODE = "ru.bramemex.aniblast.action.CANCEL_VIDEO_DOWNLOAD_BY_EPISODE"
        private const val USER_AGENT =
            "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/140.0.0.0 Safari/537.36"

        /** Guards the episode lookups of FetchVideoContinuation. */
        @JvmField
        val lock = Mutex()

        /** Starts the download queued under downloadKey; the dispatcher adds the episode's extras. */
        @JvmStatic
        fun startIntent(context: Context, downloadKey: Long): Intent =
            Intent(context, VideoDownloadService::class.java).setAction(ACTION_START).putExtra("download_key", downloadKey)

        /** The service's intent for a download of the episode list (its DownloadServiceAction): the cancel of that download. */
        @JvmStatic
        fun createIntent(context: Context, downloadKey: Long): Intent = cancelIntent(context, downloadKey)

        @JvmStatic
        fun cancelIntent(context: Context, downloadId: Long): Intent =
            Intent(context, VideoDownloadService::class.java).setAction(ACTION_CANCEL).putExtra("download_id", downloadId)
    }

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Running jobs, first under the download key, then under the saved episode's id. */
    @JvmField
    val jobs = ConcurrentHashMap<Long, Job>()
    /** The job of each episode by "animeUrl#episodeNumber", for cancelling by episode. */
    val episodeJobs = ConcurrentHashMap<String, Job>()
    val calls = ConcurrentHashMap<Long, Call>()
    val partialFiles = ConcurrentHashMap<Long, File>()
    val mutex = Mutex()
    val semaphore = Semaphore(3)

    lateinit var okHttpClient: OkHttpClient
    lateinit var settingsReader: SettingsReader
    lateinit var downloadRepository: DownloadRepositoryImpl
    lateinit var downloader: EpisodeDownloadResolver
    val notifier by lazy { DownloadNotifier(this) }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)
                ?.createNotificationChannel(PipCompat.createChannel("video_download_channel_v2", "Загрузка серий"))
        }
        val notification = notifier.buildNotification(-1, "Подготовка к загрузке...")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(2001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(2001, notification)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> {
                val animeUrl = intent.getStringExtra("anime_url") ?: return START_NOT_STICKY
                val downloadKey = intent.getLongExtra("download_key", System.currentTimeMillis())
                val site = (if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("site", Site::class.java)
                    else @Suppress("DEPRECATION") intent.getParcelableExtra<Site>("site")) ?: return START_NOT_STICKY
                val source = intent.getStringExtra("video_source")?.let { VideoSource.valueOf(it) } ?: VideoSource.UNKNOWN
                val job = EpisodeDownloadJob(
                    this, intent.getStringExtra("anime_title") ?: "", animeUrl, intent.getStringExtra("anime_poster_url") ?: "",
                    intent.getIntExtra("episode_number", 0), site, downloadKey, intent.getIntExtra("anime_id", 0),
                    intent.getStringExtra("voice_acting"), intent.getStringExtra("quality"), source
                )
                val launched = scope.launch { job.run(this) }
                jobs[downloadKey] = launched
                episodeJobs[animeUrl + "#" + intent.getIntExtra("episode_number", 0)] = launched
            }
            ACTION_CANCEL -> {
                val downloadId = intent.getLongExtra("download_id", -1L)
                if (downloadId != -1L) scope.launch { cancelDownloadJob2(downloadId) }
            }
            ACTION_CANCEL_BY_EPISODE -> {
                val key = intent.getStringExtra("anime_url") + "#" + intent.getIntExtra("episode_number", 0)
                val job = episodeJobs.remove(key) ?: return START_NOT_STICKY
                val downloadId = jobs.entries.firstOrNull { it.value == job }?.key ?: return START_NOT_STICKY
                scope.launch { cancelDownloadJob2(downloadId) }
            }
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        scope.coroutineContext[Job]?.cancel()
        super.onDestroy()
    }

    /** Stops the service on the main thread once no download is left (ViewActionRunnable's kind 2). */
    fun stopIfIdle() {
        Handler(Looper.getMainLooper()).post(ViewActionRunnable(2, this))
    }

    /** The service's members under the names download.EpisodeDownloadJob calls them by. */
    fun downloadRepository() = downloadRepository
    fun settingsUseCase() = partialFiles
    fun stopSelfIfIdle() = stopIfIdle()

    fun outputFile(animeTitle: String, episodeNumber: Int, quality: String): File {
        val baseDir = getExternalFilesDir(null) ?: filesDir
        // The player opens "file://" + the path as a uri: no '%', '?' or '#' in it, nor what a file name can't hold.
        val name = { s: String -> s.replace(Regex("[\\\\/:*?\"<>|%#]"), "_") }
        return File(baseDir, "video_downloads/" + name(animeTitle) + "/" + episodeNumber + "_" + name(quality) + ".mp4")
    }

    /** Where ProgressReporter hands each live speed: the download records' updateProgress (their setEpisodeSize). */
    val progressTracker: DownloadRepositoryImpl get() = downloadRepository

    /**
     * Writes one episode's file: an HLS playlist's segments or a DASH manifest's (its video's, after
     * its init segment) one after another, otherwise the direct file. Progress (tenths of a percent) goes to the notification and the
     * record; DONE is written when the file is complete.
     */
    suspend fun downloadEpisodeFile(
        jobId: Long, outputFile: File, videoData: VideoData, referer: String, episodeNumber: Int, animeTitle: String, job: Job
    ) = trackedTask {
        downloadRepository.updateStatus(jobId, 0, DownloadStatus.DOWNLOADING)
        val onProgress: suspend (Int) -> Unit = { tenths ->
            notifier.showProgress(episodeNumber, tenths, animeTitle)
            downloadRepository.updateStatus(jobId, tenths, DownloadStatus.DOWNLOADING)
        }
        // The live speed (bytes per second) of the episode goes through the first commit's ProgressReporter
        // into the records' speed map by anime URL (the referer) and episode number, which the episode list reads.
        @Suppress("UNCHECKED_CAST")
        val onSpeed = ProgressReporter(this, referer, episodeNumber, null) as suspend (Long) -> Unit
        val url = videoData.videoUrl
        // (the video's fragments are its skip ranges, which the player reads, not parts of the file)
        val segmented: SegmentDownloader? = when {
            url.contains(".m3u8") -> HlsManifestParser(okHttpClient, java.util.concurrent.Semaphore(4))
            url.contains(".mpd") -> DashManifestParser(okHttpClient, java.util.concurrent.Semaphore(4))
            else -> null
        }
        if (segmented != null) {
            val files = withContext(Dispatchers.IO) {
                val body = segmented.fetchBody(url, referer, USER_AGENT)
                if (segmented is DashManifestParser) segmented.parseManifest(url, body)
                else hlsPlaylist(segmented, url, body, referer).let { ParseResult(it.first, it.second) }
            }
            val started = System.currentTimeMillis()
            @Suppress("UNCHECKED_CAST")
            segmented.downloadFile(files.initUrl, files.segments as List<String>, outputFile, referer, USER_AGENT, job) { done, total, bytes ->
                onProgress(done * 1000 / total)
                onSpeed(bytes * 1000L / maxOf(System.currentTimeMillis() - started, 1L))
            }
        } else {
            DirectFileDownloader(okHttpClient).downloadWithRetry(url, outputFile, jobId, referer, USER_AGENT, calls, onProgress, onSpeed)
        }
        // The episode row's file (updateDownloadPath, which the episode list and the deletion read).
        downloadRepository.updateDownloadPath(jobId, outputFile.absolutePath)
        downloadRepository.updateStatus(jobId, 100, DownloadStatus.DONE)
        notifier.showProgress(episodeNumber, 1000, animeTitle)
    }

    /** An HLS playlist's init segment and segments; a master playlist is followed to its highest-bandwidth variant. */
    private suspend fun hlsPlaylist(parser: SegmentDownloader, url: String, body: String, referer: String): Pair<String?, List<String>> {
        val lines = body.lines().map { it.trim() }.filter { it.isNotEmpty() }
        val variant = lines.withIndex()
            .filter { it.value.startsWith("#EXT-X-STREAM-INF") }
            .mapNotNull { (i, tag) -> lines.getOrNull(i + 1)?.takeIf { !it.startsWith("#") }?.let { tag to it } }
            .maxByOrNull { Regex("BANDWIDTH=(\\d+)").find(it.first)?.groupValues?.get(1)?.toLongOrNull() ?: 0L }
        if (variant != null) {
            val variantUrl = SegmentDownloader.resolveUrl2(url, variant.second)
            return hlsPlaylist(parser, variantUrl, parser.fetchBody(variantUrl, referer, USER_AGENT), referer)
        }
        val initUrl = lines.firstOrNull { it.startsWith("#EXT-X-MAP") }
            ?.let { Regex("URI=\"([^\"]+)\"").find(it)?.groupValues?.get(1) }
            ?.let { SegmentDownloader.resolveUrl2(url, it) }
        return initUrl to lines.filter { !it.startsWith("#") }.map { SegmentDownloader.resolveUrl2(url, it) }
    }
}
