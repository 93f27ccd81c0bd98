/*
 * Pulls one piece out of a held OkHttp response, chosen by mode: mode 0 gives the parsed
 * set-cookie headers, mode 1 the body text, and any other mode the request URL.
 */
package app.network

import holder.ResponseHolder
import okhttp3.Response

internal class ResponseExtractor(
    private val source: ResponseHolder,
    private val mode: Int,
) : () -> Any? {

    private val response: Response
        get() = source.response as Response

    override fun invoke(): Any? {
        return when (mode) {
            0 -> RequestDefaults.parseCookies(response.headers, "set-cookie")
            1 -> extract()
            else -> extract()
        }
    }

    fun extract(): String {
        return when (mode) {
            1 -> {
                val body = response.body
                // A null body yields an empty string. Because string() consumes the body, it can
                // be read only once.
                body?.string() ?: ""
            }

            else -> response.request.url.toString()
        }
    }
}
