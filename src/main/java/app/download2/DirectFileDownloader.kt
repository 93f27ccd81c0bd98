/*
 * Downloads one URL into a file over OkHttp, making at most three attempts. downloadWithRetry
 * calls downloadOnce in a loop, deleting any partial file and waiting between failures, while
 * cancellation and DiskSpaceException pass straight out. downloadOnce keeps its Call in the shared
 * calls map under callId only while the request runs. It streams the body through DownloadRunner
 * and reports progress in tenths of a percent.
 */
package app.download2

import app.download4.RetryDelays
import app.streams.DisposableFactory
import app.download4.DownloadRunner
import kotlinx.coroutines.coroutineScope
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.delay
import okhttp3.Call
import okhttp3.OkHttpClient
import logging.AppLog
import ru.bramemex.aniblast.file_download.util.DiskSpaceException

class DirectFileDownloader(
    private val client: OkHttpClient,
) {
    suspend fun downloadWithRetry(
        url: String,
        file: java.io.File,
        callId: Long,
        referer: String,
        userAgent: String,
        calls: ConcurrentHashMap<Long, Call>,
        onProgress: suspend (Int) -> Unit,
        onLog: suspend (Long) -> Unit,
    ) {
        AppLog.info(
            "DirectFileDownloader start: url=" + url
        )
        var attempt = 0
        var lastError: Exception? = null
        // Attempts are numbered 0, 1 and 2. Any other exception is retried until the third
        // failure, after which the last error is rethrown.
        while (attempt < 3) {
            try {
                downloadOnce(
                    url,
                    file,
                    callId,
                    referer,
                    userAgent,
                    calls,
                    onProgress,
                    onLog
                )
                return
            } catch (e: CancellationException) {
                // Cancellation and lack of disk space are not retried
                throw e
            } catch (e: DiskSpaceException) {
                throw e
            } catch (e: Exception) {
                lastError = e
                // Drops the partial output, so a download that fails for good leaves no truncated
                // file behind.
                if (file.exists()) {
                    file.delete()
                }
                AppLog.warn(
                    "DirectFileDownloader retry " +
                        (attempt + 1) +
                        "/3 failed for " +
                        url +
                        ": " +
                        e.message
                )
                // Only attempts 0 and 1 wait, reading delaysMs[0] and delaysMs[1]. No delay
                // follows the third failure, which is thrown at once.
                if (attempt < 2) {
                    delay(RetryDelays.delaysMs[attempt])
                }
            }
            attempt++
        }
        // lastError is non-null here, because leaving the loop takes three caught failures and
        // each one sets it.
        throw lastError!!
    }

    suspend fun downloadOnce(
        url: String,
        file: java.io.File,
        callId: Long,
        referer: String,
        userAgent: String,
        calls: ConcurrentHashMap<Long, Call>,
        onProgress: suspend (Int) -> Unit,
        onLog: suspend (Long) -> Unit,
    ) {
        val request = okhttp3.Request.Builder()
            .url(url)
            .header("Referer", referer)
            .header("User-Agent", userAgent)
            .build()
        val call = client.newCall(request)
        // A Call already stored under the same callId is replaced. The finally block removes the
        // entry whether the request succeeds or throws.
        calls[callId] = call
        try {
            val response = call.execute()
            response.use {
                // A non-2xx response throws an ordinary exception, so downloadWithRetry retries
                // it.
                if (!it.isSuccessful) throw IllegalStateException(
                    "HTTP ${it.code} ${it.message} for $url"
                )
                val body = it.body ?: throw IllegalStateException(
                    "Empty response body for $url"
                )
                val contentLength = body.contentLength()
                AppLog.info(
                    "DirectFileDownloader contentLength=" + contentLength + " bytes"
                )
                val totalBytes = AtomicLong(0L)
                var lastLoggedPct = -1
                coroutineScope { with(DownloadRunner(
            totalBytes,
            {
                file.outputStream().use { fos ->
                    body.byteStream().use { input ->
                        DisposableFactory.copyWithProgress(
                            inputStream = input,
                            outputStream = fos,
                            buffer = ByteArray(65536)
                        ) { bytesCopied ->
                            val done = totalBytes.addAndGet(bytesCopied.toLong())
                            // When the length is unknown (OkHttp gives -1) or zero, bytes are
                            // still counted, but no percentage is logged or reported.
                            if (contentLength > 0) {
                                // pct is in tenths of a percent. For example, 250,000 of 1,000,000
                                // bytes gives 250, which is logged as 25.0%.
                                val pct = (done * 1000L / contentLength).toInt()
                                // Reports only after at least one percent of growth since the last
                                // report. Because lastLoggedPct starts at -1, the first report
                                // comes once pct reaches 9.
                                if (pct - lastLoggedPct >= 10) {
                                    lastLoggedPct = pct
                                    AppLog.debug(
                                        "DirectFileDownloader progress: " +
                                            (pct / 10f) +
                                            "% (" +
                                            done +
                                            "/" +
                                            contentLength +
                                            " bytes)"
                                    )
                                    // onProgress gets the same tenths value, from 0 to 1000 when
                                    // the body matches contentLength.
                                    onProgress(pct)
                                }
                            }
                        }
                    }
                }
            },
            onLog
        )) { execute() } }
                AppLog.info(
                    "DirectFileDownloader done: totalBytes=" +
                        totalBytes.get() +
                        " file=" +
                        file.absolutePath
                )
            }
        } finally {
            calls.remove(callId)
        }
    }
}
