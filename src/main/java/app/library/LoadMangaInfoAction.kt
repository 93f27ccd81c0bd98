package app.library

import app.mapper.toDomain
import ru.bramemex.aniblast.domain.models.MangaInfo

class LoadMangaInfoAction(
    private val repository: MangaRepositoryImpl,
    private val mangaUrl: String?
) {
    suspend operator fun invoke(): MangaInfo? {
        val entity = repository.database.mangaInfoDao().getMangaInfo(mangaUrl)
        // Returns null when no row matches mangaUrl, and image caching runs only for a found
        // entity.
        return entity?.toDomain()?.let {
            repository.imageCacheManager.withCachedMangaImages(it)
        }
    }
}
