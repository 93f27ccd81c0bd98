/*
 * Loads a stored manga row by URL, converts it field by field into the domain model, and returns
 * the version produced by the image cache manager, or null when no row exists.
 */
package app.library

import pelvedex.MangaInfoEntity
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem

class LoadMangaInfoAction(
    private val repository: MangaRepositoryImpl,
    private val mangaUrl: String
) {
    suspend operator fun invoke(): MangaInfo? {
        val entity = repository.database.getMangaDao().getMangaInfo(mangaUrl)
        // A missing row ends the chain early, so the cache manager is not called and the caller
        // gets null.
        return entity?.toDomain()?.let {
            repository.imageCacheManager.getCachedMangaInfo(it)
        }
    }

    /** The stored row as the domain's manga, field by field. */
    @Suppress("UNCHECKED_CAST")
    private fun MangaInfoEntity.toDomain() = MangaInfo(
        site, url, firstChapterUrl, poster, type, names, chapterAmount, genres as List<String>,
        ageOfRestriction, status, rating, dateOfReleased, description,
        seeAlso as List<SimpleTitleInfoItem>, linkedMangas as List<SimpleTitleInfoItem>?, isFavorite,
    )
}
