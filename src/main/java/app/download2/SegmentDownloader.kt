/*
 * Builds one output file from an optional init segment followed by media segments, appending each
 * segment's HTTP body to a single shared stream. downloadFile walks the segments in order and
 * calls downloadSegmentWithRetry for each one. That method records the stream position, calls
 * downloadSegment, and on failure cuts the file back to that position before trying again.
 * downloadSegment holds a permit of the shared semaphore for the whole request. Segments must be
 * written one after another into the same stream, because each retry depends on the channel
 * position.
 */
package app.download2

import app.download4.RetryDelays
import app.streams.DisposableFactory
import logging.AppLog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.runInterruptible
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.bramemex.aniblast.file_download.util.DiskSpaceException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.util.concurrent.CancellationException
import java.util.concurrent.Semaphore

/**
 * Общая логика скачивания сегментов.
 */
abstract class SegmentDownloader(
    val client: OkHttpClient,
    val segmentSemaphore: Semaphore,
) {

    /** Имя для логов */
    abstract fun logTag(): String

    /**
     * Скачивает один сегмент в output.
     * Перед запросом берёт semaphore, после — отпускает.
     */
    suspend fun downloadSegment(
        url: String,
        referer: String,
        userAgent: String,
        output: FileOutputStream,
    ): Long {
        // The acquire sits outside the try block, so an interrupted acquire never releases a
        // permit it did not take; runInterruptible lets coroutine cancellation break a blocked
        // wait.
        runInterruptible { segmentSemaphore.acquire() }
        return try {
            val request = Request.Builder()
                .url(url)
                .header("Referer",    referer)
                .header("User-Agent", userAgent)
                .build()

            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IllegalStateException("${logTag()} segment failed: HTTP ${response.code} for $url")
                }
                val body = response.body
                    ?: throw IllegalStateException("${logTag()} segment empty body for $url")

                // The segment's byte count is read from downloaded after the copy, so it depends
                // on the progress callback writing into these holders; lastCheck starts at the
                // current time.
                val downloaded = Ref.LongRef()
                val lastCheck      = Ref.LongRef().also { it.element = System.currentTimeMillis() }
                val bytesAtLast    = Ref.LongRef()
                val buffer         = ByteArray(65536)

                body.byteStream().use { input ->
                    DisposableFactory.copyWithProgress(input, output, buffer, SegmentSpeedMonitor(downloaded,lastCheck, bytesAtLast, this, url)::run
                    )
                }

                // An empty body counts as a failure, so downloadSegmentWithRetry will request the
                // segment again.
                if (downloaded.element == 0L) {
                    throw IllegalStateException("${logTag()} segment has 0 bytes for $url")
                }
                return downloaded.element
            }
        } finally {
            segmentSemaphore.release()
        }
    }

    /**
     * Скачивает сегмент с retry.
     *
     * DiskSpaceException пробрасывается сразу.
     * Если не удалось после 3 попыток — бросает последнюю ошибку.
     *
     */
    suspend fun downloadSegmentWithRetry(
        url: String,
        referer: String,
        userAgent: String,
        output: FileOutputStream,
    ): Long {
        val maxAttempts = 3
        var attempt = 0
        // If startPos is 1000 and an attempt writes 300 bytes before failing, the truncate and
        // position calls below cut the file back to 1000, so the next attempt overwrites nothing
        // stale.
        val startPos = output.channel.position()
        while (true) {
            try {
                return downloadSegment(url, referer, userAgent, output)
            } catch (e: CancellationException) {
                throw e
            } catch (e: InterruptedException) {
                // Restores the interrupt flag and turns the interruption into cancellation, so it
                // skips the retry branch.
                Thread.currentThread().interrupt()
                throw CancellationException("Download interrupted")
            } catch (e: DiskSpaceException) {
                throw e
            } catch (e: Exception) {
                AppLog.warn("${logTag()} segment retry ${attempt + 1}/3 failed for $url: ${e.message}")
                // With three attempts numbered 0 to 2, the third failure rethrows, so only
                // delaysMs[0] and delaysMs[1] are ever used.
                if (attempt >= maxAttempts - 1) throw e
                output.channel.truncate(startPos)
                output.channel.position(startPos)
                delay(RetryDelays.delaysMs[attempt++])
            }
        }
    }

    /**
     * Скачивает init-сегмент (если есть) + все media-сегменты в файл.
     * Проверяет job на отмену перед каждым сегментом.
     * При любой ошибке удаляет частичный файл и пробрасывает исключение.
     */
    suspend fun downloadFile(
        initSegmentUrl: String?,
        mediaSegmentUrls: List<String>,
        outputFile: File,
        referer: String,
        userAgent: String,
        job: Job?,
        onProgress: suspend (downloadedSegments: Int, totalSegments: Int, currentBytes: Long) -> Unit,
    ) {
        try {
            outputFile.outputStream().use { output ->
                val downloaded = Ref.LongRef()

                // The init segment's bytes go into the running total but produce no progress call.
                // With a 500-byte init and a 1000-byte first media segment, the first call is
                // onProgress(1, n, 1500).
                initSegmentUrl?.let { url ->
                    if (job?.isActive == false) throw CancellationException("Download cancelled")
                    downloaded.element += downloadSegmentWithRetry(url, referer, userAgent, output)
                }

                // A null job skips the cancellation check; isActive is false once the job is
                // cancelled or finished.
                mediaSegmentUrls.forEachIndexed { index, url ->
                    if (job?.isActive == false) throw CancellationException("Download cancelled")
                    downloaded.element += downloadSegmentWithRetry(url, referer, userAgent, output)
                    onProgress(index + 1, mediaSegmentUrls.size, downloaded.element)
                }
            }
            AppLog.info("${logTag()} download done: file=${outputFile.absolutePath} size=${outputFile.length()}")
        } catch (e: Exception) {
            // This runs after use has closed the stream, and it also removes the partial file on
            // cancellation before rethrowing.
            if (outputFile.exists()) {
                outputFile.delete()
                AppLog.info("${logTag()} download failed, deleted partial file: ${outputFile.absolutePath}")
            }
            throw e
        }
    }

    /**
     * Загружает текст по URL (блокирующий — вызывать на IO).
     */
    @Throws(IOException::class)
    fun fetchBody(url: String, referer: String, userAgent: String): String {
        val request = Request.Builder()
            .url(url)
            .header("Referer", referer)
            .header("User-Agent", userAgent)
            .build()
        // Unlike segment downloads, this takes no semaphore permit and makes no retry.
        return client.newCall(request).execute().use { response ->
            if (!response.isSuccessful)
                throw IllegalStateException("${logTag()} fetch failed: HTTP ${response.code} for $url")
            response.body?.string()
                ?: throw IllegalStateException("${logTag()} fetch failed: empty body for $url")
        }
    }

    /**
     * Разрешает относительный URL сегмента относительно URL плейлиста.
     * Статический метод — не зависит от состояния класса.
     */
    companion object  {
            @JvmStatic
            fun resolveUrl2(base: String, relative: String): String {
                if (relative.startsWith("http://") || relative.startsWith("https://")) return relative
                return try {
                    URI(base).resolve(relative).toString()
                } catch (_: Exception) {
                    // Used when the URI cannot be parsed; the relative part is joined to the base
                    // up to its last slash.
                    val baseDir = base.substringBeforeLast('/')
                    "$baseDir/$relative"
                }
            }
        }

}
