/*
 * Holds one OkHttp client built with a cookie jar and an interceptor. It runs a request assembled
 * from URL and request builder lambdas, suspending on the IO dispatcher until the response
 * arrives, then maps that response with a caller-supplied block.
 */
package app.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class HttpClientWrapper {

    val client: OkHttpClient =
        OkHttpClient
            .Builder()
            .cookieJar(
                cookieJar = ClientComponents().cookieJar as okhttp3.CookieJar,
            )
            .addInterceptor(
                interceptor = MangaRowMapper(),
            )
            .build()

    suspend fun <T> executeRequest(urlBuilder: HttpUrl.Builder.() -> HttpUrl.Builder, requestBuilder: Request.Builder.() -> Request.Builder, block: Response.() -> T,): T {
        val url = HttpUrl.Builder().urlBuilder().build()
        // The url(url) call comes after requestBuilder, so any URL the lambda set is replaced.
        val request = Request.Builder().requestBuilder().url(url).build()
        val response = withContext(Dispatchers.IO) {
            CallExecutor(this@HttpClientWrapper, request).execute()
        }
        // The block runs on the caller's context, after withContext has returned.
        return block(response)
    }

    companion object {
        val clientLazy = lazy(DefaultValueSupplier as () -> HttpClientWrapper)
    }
}
