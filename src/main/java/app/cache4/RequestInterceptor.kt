package app.cache4

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The interceptor of the poster client: sends each poster request on as it is built.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
