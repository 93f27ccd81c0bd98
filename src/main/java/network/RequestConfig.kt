package network

import android.content.Context
import android.webkit.WebSettings

/**
 * What MangaLibParser needs of the device for its image requests: the browser's user agent.
 */
class RequestConfig(private val context: Context) {
    fun userAgent(): String = runCatching { WebSettings.getDefaultUserAgent(context) }.getOrNull()
        ?: System.getProperty("http.agent").orEmpty()
}
