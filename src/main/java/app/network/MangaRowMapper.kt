package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * HttpClientWrapper's interceptor: puts RequestDefaults' browser headers on each request that
 * lacks them.
 */
internal class MangaRowMapper : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        for ((name, value) in RequestDefaults.defaultHeaders) {
            if (chain.request().header(name.toString()) == null) builder.header(name.toString(), value.toString())
        }
        return chain.proceed(builder.build())
    }
}
