/*
 * Deletes the cached manga image for each entry of the DAO's getUnfavoritedImages and
 * getRemovedFavoriteImages results, then calls deletePendingDownloads on the DAO.
 */
package app.library

import ru.bramemex.aniblast.domain.models.TitleType

class MangaImageRefresher(private val repository: MangaRepositoryImpl) {
    suspend operator fun invoke() {
        repository.database.getMangaDao().getUnfavoritedImages().forEach {
            repository.imageCacheManager.deleteCachedImage(it, TitleType.MANGA)
        }
        repository.database.getMangaDao().getRemovedFavoriteImages().forEach {
            repository.imageCacheManager.deleteCachedImage(it, TitleType.MANGA)
        }
        // This runs only after both image loops finish.
        repository.database.getMangaDao().deletePendingDownloads()
    }
}
