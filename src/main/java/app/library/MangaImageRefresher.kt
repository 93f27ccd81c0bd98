package app.library

import ru.bramemex.aniblast.domain.models.TitleType

class MangaImageRefresher(private val repository: MangaRepositoryImpl) {
    suspend operator fun invoke() {
        repository.database.mangaInfoDao.getTrimmableMangaUrls().forEach {
            repository.imageCacheManager.toQualityImage(it, TitleType.MANGA)
        }
        repository.database.mangaInfoDao.getOfflineFavoriteUrls().forEach {
            repository.imageCacheManager.toQualityImage(it, TitleType.MANGA)
        }
        // Progress is reset only after both lists are processed; a failure above leaves it
        // unchanged.
        repository.database.mangaInfoDao.resetProgress()
    }
}
