package app.library

import app.cache4.ImageCacheService
import app.cache4.PosterCache
import app.di.HistoryPagingSourceFactory
import app.mapper.toAnimeInfo
import app.mapper.toAnimeInfoEntity
import app.mapper.toAnimeVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.AnimeVideo
import ru.bramemex.aniblast.domain.models.TitleType

internal class AnimeCacheRepository(
    private val historyPagingSourceFactory: HistoryPagingSourceFactory,
    private val database: AppDataBase,
    private val imageCacheManager: PosterCache,
    private val posterCacheCoordinator: ImageCacheService
) {
    fun saveAnimeInfo(info: AnimeInfo): Flow<Unit?> =
        info.toAnimeInfoEntity().apply {
            // Saving always marks the title as a favourite, whatever the incoming info holds.
            isFavorite = true
            // Keep the stored timestamp when it is set, otherwise use the current time
            favoriteAddedAt = database.animeInfoDao().findByUrl(info.url)
                ?.favoriteAddedAt?.takeIf { it > 0L }
                ?: System.currentTimeMillis()
        }.let { entity ->
            flow(ClearStorageCoroutine(this, entity))
        }.flowOn(Dispatchers.IO)

    fun updateAnimeInfo(info: AnimeInfo) {
        // Not suspending and no dispatcher switch here, so these database calls run on the
        // caller's thread.
        val existing = database.animeInfoDao().findByUrl(info.url)
        // Keeps the stored favourite and subscription flags so a refresh of the info never resets
        // them. With no stored row both become false and the timestamp is the current time.
        val updatedEntity = info.toAnimeInfoEntity().copy(
            isFavorite = existing?.isFavorite ?: false,
            isSubscribeNewEpisodes = existing?.isSubscribeNewEpisodes ?: false,
            favoriteAddedAt = existing?.favoriteAddedAt?.takeIf { it > 0L } ?: System.currentTimeMillis()
        )
        database.animeInfoDao().upsert(updatedEntity)
        // Runs only after the upsert has returned without throwing.
        posterCacheCoordinator.downloadImage(info.poster, TitleType.ANIME)
    }

    suspend fun clearHistory() {
        withContext(Dispatchers.IO, EvictAnimeImagesTask(this))
    }

    suspend fun getVideos(animeUrl: String): List<AnimeVideo> {
        return withContext(Dispatchers.IO, DownloadOnceContinuation(this, animeUrl))
            .map { entity ->
                imageCacheManager.cacheAnimeVideo(entity.toAnimeVideo())
            }
    }

    suspend fun getNewEpisodes(): List<AnimeInfo> {
        // Any failure in the query or mapping yields an empty list.
        return runCatching {
            database.newEpisodesSubscriptionDao().getNewEpisodesSubscription()
                .map { entity ->
                    imageCacheManager.cacheAnimeInfo(entity.toAnimeInfo())
                }
        }
            .getOrDefault(emptyList())
    }

    suspend fun getVideo(animeUrl: String, episodeNumber: Int): AnimeVideo? {
        // A null result passes through as null without going through the cache.
        return withContext(Dispatchers.IO, AnimeVideoQuery2(this, animeUrl, episodeNumber))
            ?.let {
                imageCacheManager.cacheAnimeVideo(it.toAnimeVideo())
            }
    }
}
