/*
 * Declares suspending Retrofit calls to Shikimori's REST and GraphQL endpoints, each sent with a
 * fixed User-Agent header. The methods return parsed bodies directly rather than Response
 * wrappers, so a non-success HTTP status surfaces as an exception thrown from the call. Each path
 * starts with a slash, so it resolves against the host root and drops any path the base URL
 * carries.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.bramemex.aniblast.parsers.entity.CharacterInfoEntity
import ru.bramemex.aniblast.parsers.entity.CharacterTitleEntity
import ru.bramemex.aniblast.parsers.entity.FranchiseEntity
import ru.bramemex.aniblast.parsers.entity.GraphQLRequest
import ru.bramemex.aniblast.parsers.entity.GraphQLResponse
import ru.bramemex.aniblast.parsers.entity.ImageEntity
import ru.bramemex.aniblast.parsers.entity.ShikiPelveDex
import ru.bramemex.aniblast.parsers.entity.ShikiFullAnimeInfoGraphqlResponse
import ru.bramemex.aniblast.parsers.entity.ShikiGenreDto
import ru.bramemex.aniblast.parsers.entity.TitleVideoDto

interface ShikimoriApi {
    @GET("/api/mangas/{id}/roles")
    @Headers("User-Agent: AniBlast")
    suspend fun getMangaRoles(@Path("id") animeId: Long): List<CharacterTitleEntity>
    @GET("/api/animes/{id}/roles")
    @Headers("User-Agent: AniBlast")
    suspend fun getAnimeRoles(@Path("id") animeId: Long): List<CharacterTitleEntity>
    /**
     * Sends the text as the search query parameter; the manga search and the anime search both
     * parse into ShikiPelveDex lists.
     */
    @GET("/api/mangas")
    @Headers("User-Agent: AniBlast")
    suspend fun searchMangaList(@Query("search") query: String): List<ShikiPelveDex>
    @GET("/api/animes/{id}/videos")
    @Headers("User-Agent: AniBlast")
    suspend fun getAnimeVideos(@Path("id") titleId: Long): List<TitleVideoDto>
    @GET("/api/characters/{id}")
    @Headers("User-Agent: AniBlast")
    suspend fun getCharacter(@Path("id") characterId: Long): CharacterInfoEntity
    /**
     * Unlike the other id endpoints, this id is a String and is placed into the path as given.
     */
    @GET("/api/animes/{animeId}/screenshots")
    @Headers("User-Agent: AniBlast")
    suspend fun getAnimeScreenshots(@Path("animeId") animeId: String): List<ImageEntity>
    @GET("/api/genres")
    @Headers("User-Agent: AniBlast")
    suspend fun getGenres(): List<ShikiGenreDto>
    /**
     * Sends the request object as the POST body and parses the reply as a GraphQL wrapper around
     * the full anime info type.
     */
    @POST("/api/graphql")
    @Headers("User-Agent: AniBlast")
    suspend fun queryGraphQl(@Body request: GraphQLRequest): GraphQLResponse<ShikiFullAnimeInfoGraphqlResponse>
    @GET("/api/mangas/{id}/franchise")
    @Headers("User-Agent: AniBlast")
    suspend fun getMangaFranchise(@Path("id") animeId: Long): FranchiseEntity
    @GET("/api/animes/{id}/franchise")
    @Headers("User-Agent: AniBlast")
    suspend fun getAnimeFranchise(@Path("id") animeId: Long): FranchiseEntity
    @GET("/api/animes")
    @Headers("User-Agent: AniBlast")
    suspend fun searchAnimes(@Query("search") query: String): List<ShikiPelveDex>
}
