/*
 * Turns a Sibnet player page into one playable stream and remembers the result per argument pair.
 * A lookup checks the timed cache first. On a miss, one request fetches the page and pulls the
 * video address from its markup. A second request fetches that address with the page as Referer,
 * and the resulting one-entry quality list is cached. Any failure returns null and leaves the
 * cache unchanged.
 */
package app.flow

import app.cache2.CacheItem
import app.cache2.TimedLruCache
import app.network.HttpClientWrapper
import app.playlist2.VideoSource2
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import ru.bramemex.aniblast.domain.models.VideoData
import ru.bramemex.aniblast.domain.models.VideoQuality
import ru.bramemex.aniblast.domain.models.VideoSource

class SibnetVideoSource : VideoSource2 {
    /**
     * Built with a 30-minute span in milliseconds, and each entry is stamped with the time it was
     * stored.
     */
    private val cache = TimedLruCache(TimeUnit.MINUTES.toMillis(30))

    override suspend fun requestStream(text: String, text2: String): List<VideoQuality>? {
        // Both arguments form the key, so the same page with a different second argument is cached
        // separately.
        val key = "$text:$text2"
        val cached = cache.getFresh(key)
        // The only writer to this private cache is the put below, which stores a quality list, so
        // the cast matches what was stored.
        if (cached != null) return cached as List<VideoQuality>

        // A missing src, an unparsable URL or a network error is caught here and becomes null.
        return runCatching {
            // Step 1: load the player page and extract the video URL from it
            val videoUrl = HttpClientWrapper.clientLazy.value.executeRequest(
                urlBuilder = { text.toHttpUrl().newBuilder() },
                requestBuilder = { this },
                block = {
                    val html = body!!.string()
                    val srcUrl = SOURCE_REGEX.find(html)?.groupValues?.getOrNull(1)
                        ?: throw IllegalStateException("Sibnet: src not found")
                    if (srcUrl.startsWith("//")) "https:$srcUrl" else srcUrl
                }
            )

            // Step 2: request the video URL with the page as Referer
            val result = HttpClientWrapper.clientLazy.value.executeRequest(
                urlBuilder = { videoUrl.toHttpUrl().newBuilder() },
                requestBuilder = { addHeader("Referer", text) },
                block = {
                    listOf(
                        VideoQuality(
                            "Default",
                            VideoData(
                                null,
                                request.url.toString(),
                                source = VideoSource.SIBNET
                            )
                        )
                    )
                }
            )
            cache.put(key, CacheItem(result, System.currentTimeMillis()))
            result
        }.getOrNull()
    }

    override fun getSourceName(): String = "sibnet"

    companion object {
        /**
         * Captures the quoted text after `src: "`, up to the next double quote.
         */
        private val SOURCE_REGEX = "src: \"([^\"]+)\"".toRegex()
    }
}
