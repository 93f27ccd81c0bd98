/*
 * Retrofit calls that fetch pages as raw bodies, with or without an XMLHttpRequest header, or post
 * for typed screenshot data; each takes its URL per call through @Url.
 */
package app.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url
import ru.bramemex.aniblast.parsers.entity.BrabeDorScreenshotsResponse

interface BrabeDorApi {
    @GET
    suspend fun fetchPage(@Url url: String): Response<ResponseBody>

    @GET
    @Headers("x-requested-with: XMLHttpRequest")
    suspend fun fetchPageWithHeader(@Url url: String): Response<ResponseBody>

    /**
     * POST without a body; the reply is parsed into BrabeDorScreenshotsResponse.
     */
    @POST
    @Headers("x-requested-with: XMLHttpRequest")
    suspend fun fetchScreenshots(@Url url: String): Response<BrabeDorScreenshotsResponse>
}
