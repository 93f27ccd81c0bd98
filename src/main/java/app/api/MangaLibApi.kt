package app.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.bramemex.aniblast.parsers.manga.mangalib.models.MangaChapterResponse
import ru.bramemex.aniblast.parsers.manga.mangalib.models.MangaChaptersResponse
import ru.bramemex.aniblast.parsers.manga.mangalib.models.MangaConstantsResponse
import ru.bramemex.aniblast.parsers.manga.mangalib.models.MangaDetailsResponse
import ru.bramemex.aniblast.parsers.manga.mangalib.models.MangaListResponse
import ru.bramemex.aniblast.parsers.manga.mangalib.models.MangaRootPageResponse
import ru.bramemex.aniblast.parsers.manga.mangalib.models.MangaSimilarResponse

/**
 * Retrofit интерфейс для MangaLib API.
 */
interface MangaLibApi {
    
    /**
     * Получить детали манги по slug_url
     */
    @GET("api/manga/{slug_url}?fields[]=background&fields[]=eng_name&fields[]=otherNames&fields[]=summary&fields[]=releaseDate&fields[]=type_id&fields[]=caution&fields[]=views&fields[]=close_view&fields[]=rate_avg&fields[]=rate&fields[]=genres&fields[]=tags&fields[]=teams&fields[]=user&fields[]=franchise&fields[]=authors&fields[]=publisher&fields[]=userRating&fields[]=moderated&fields[]=metadata&fields[]=metadata.count&fields[]=metadata.close_comments&fields[]=manga_status_id&fields[]=chap_count&fields[]=status_id&fields[]=artists&fields[]=format")
    suspend fun getMangaDetails(@Path("slug_url") slugUrl: String): Response<MangaDetailsResponse>
    
    /**
     * Получить главы манги по slug_url
     */
    @GET("api/manga/{slug_url}/chapters")
    suspend fun getMangaChapters(@Path("slug_url") slugUrl: String): Response<MangaChaptersResponse>
    
    /**
     * Получить конкретную главу
     */
    @GET("api/manga/{slug_url}/chapter")
    suspend fun getMangaChapter(
        @Path("slug_url") slugUrl: String,
        @Query("number") number: String,
        @Query("volume") volume: String
    ): Response<MangaChapterResponse>
    
    /**
     * Поиск в MangaLib
     */
    @GET("api/manga?fields[]=rate_avg&fields[]=rate&fields[]=releaseDate")
    suspend fun searchManga(
        @Query("page") page: Int,
        @Query("q") searchQuery: String,
        @Query("sort_by") sortBy: String
    ): Response<MangaListResponse>
    
    /**
     * Получить данные с главной страницы
     */
    @GET("api?time=day")
    suspend fun getRootPage(): Response<MangaRootPageResponse>
    
    /**
     * Получить похожую мангу
     */
    @GET("api/manga/{slug_url}/similar")
    suspend fun getSimilarManga(@Path("slug_url") slugUrl: String): Response<MangaSimilarResponse>
    
    /**
     * Получить список манги
     */
    @GET("api/manga")
    suspend fun getMangaList(
        @Query("page") page: Int,
        @Query("sort_by") sortBy: String,
        @Query("genres[]") genres: List<String>,
        @Query("status[]") statuses: List<String>,
        @Query("format[]") formats: List<String>,
        @Query("types[]") types: List<String>
    ): Response<MangaListResponse>
    
    /**
     * Получить константы (жанры, теги, типы и т.д.)
     * Endpoint: /api/constants
     */
    @GET("api/constants?fields[]=genres&fields[]=tags&fields[]=scanlateStatus&fields[]=status&fields[]=format&fields[]=ageRestriction")
    suspend fun getConstants(): Response<MangaConstantsResponse>
    
    /**
     * Получить связи манги
     * Endpoint: /api/manga/{slug_url}/relations
     */
    @GET("api/manga/{slug_url}/relations")
    suspend fun getMangaRelations(@Path("slug_url") slugUrl: String): Response<MangaSimilarResponse>
}
