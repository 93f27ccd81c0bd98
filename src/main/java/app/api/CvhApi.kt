package app.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.bramemex.aniblast.parsers.entity.CvhPlaylistResponse
import ru.bramemex.aniblast.parsers.entity.CvhVideoLinkResponse

/**
 * The CVH playlist API at the base URL of string resource 2131951764 (read by Gson).
 */
interface CvhApi {
    @GET("playlist")
    suspend fun getPlaylist(
        @Query("pub") pub: Int,
        @Query("aggr") aggregator: String,
        @Query("shikimori_id") shikiId: String
    ): CvhPlaylistResponse

    @GET("video/{vkId}")
    suspend fun getVideoLink(@Path("vkId") vkId: String): CvhVideoLinkResponse
}
