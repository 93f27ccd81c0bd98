package app.library

import ru.bramemex.aniblast.domain.models.TitleType

/**
 * Evicts cached images of anime without finished downloads: first those that are
 * not favorites and not kept in lists or subscriptions, then the favorites.
 */
suspend fun AnimeInfoRepositoryImpl.evictAnimeImages() {
    // Images of non-favorites are evicted before those of favorites.
    database.animeInfoDao().getUnfavoritedImages().forEach { img ->
        imageCacheManager.deleteCachedImage(img, TitleType.ANIME)
    }
    database.animeInfoDao().getRemovedFavoriteImages().forEach { img ->
        imageCacheManager.deleteCachedImage(img, TitleType.ANIME)
    }
    // Pending downloads are deleted only after both eviction passes finish.
    database.animeInfoDao().deletePendingDownloads()
}
