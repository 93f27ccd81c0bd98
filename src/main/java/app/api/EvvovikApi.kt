/*
 * Declares one Retrofit GET whose URL comes per call and whose reply is parsed into a response
 * wrapping a list of anime entries.
 */
package app.api

import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Query
import retrofit2.http.Url
import ru.bramemex.aniblast.parsers.entity.EvvovikDbAnime
import ru.bramemex.aniblast.parsers.entity.EvvovikDbResponse

interface EvvovikApi {
    /**
     * The params map adds arbitrary query pairs beside the fixed token, translation priority,
     * episode and lgbt parameters.
     */
    @GET
    suspend fun fetchEvvovikResponse(
        @Url url: String,
        @Query("token") token: String,
        @QueryMap params: Map<String, String>,
        @Query("prioritize_translations") prioritizeTranslations: String,
        @Query("with_episodes") withEpisodes: Boolean,
        @Query("lgbt") lgbt: Boolean
    ): EvvovikDbResponse<List<EvvovikDbAnime>>
}
