/*
 * Fetches a page body by URL and posts a form-encoded manga_id to a reader endpoint, both
 * returning raw bodies for the caller to parse.
 */
package app.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Url

interface MangaLibReaderApi {
    @GET
    suspend fun fetchPageBody(@Url url: String): Response<ResponseBody>

    /**
     * The caller supplies the CSRF token, Referer and Origin headers on every call, while
     * X-Requested-With is fixed.
     */
    @FormUrlEncoded
    @POST
    @Headers("X-Requested-With: XMLHttpRequest")
    suspend fun postReaderAjax(
        @Url url: String,
        @Header("X-CSRF-TOKEN") csrfToken: String,
        @Header("Referer") referer: String,
        @Header("Origin") origin: String,
        @Field("manga_id") mangaId: String
    ): Response<ResponseBody>
}
