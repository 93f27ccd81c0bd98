package app.playlist2

import kotlinx.coroutines.flow.Flow
import ru.bramemex.aniblast.domain.models.MangaChapter
import ru.bramemex.aniblast.domain.models.MangaInfo

/** The stored manga titles and read chapters (written from MangaRepositoryImpl and its callers). */
interface MangaSource {
    suspend fun getMangaInfo(url: String): MangaInfo?

    suspend fun getNewChapters()

    suspend fun getChapter(mangaUrl: String, chapterUrl: String): MangaChapter?

    suspend fun getChapters(mangaUrl: String): List<MangaChapter>

    suspend fun clearCache()

    fun addToFavorites(info: MangaInfo): Flow<Unit>

    fun saveManga(info: MangaInfo)
}
