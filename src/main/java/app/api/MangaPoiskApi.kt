package app.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url
import ru.bramemex.aniblast.domain.models.parsers.MangaPoiskRecommendations

/**
 * The Response wrapper lets callers check the HTTP status before reading the body.
 */
interface MangaPoiskApi {
    /**
     * Fetches recommendations for a manga from Mangapoisk
     * @param url The full URL to the recommendations endpoint
     */
    @GET
    suspend fun fetchRecommendations(@Url url: String): Response<MangaPoiskRecommendations>
}
