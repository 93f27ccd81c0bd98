package app.library

import app.cache4.ImageCacheService
import app.cache4.PosterCache
import app.di.HistoryPagingSourceFactory
import app.playlist2.AnimeSource
import app.mapper.DomainMappersKt.toAnimeInfo
import app.mapper.DomainMappersKt.toAnimeInfoEntity
import app.mapper.DomainMappersKt.toAnimeVideo
import pelvedex.AnimeInfoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.AnimeVideo
import ru.bramemex.aniblast.domain.models.TitleType

class AnimeInfoRepositoryImpl(
    val historyPagingSourceFactory: HistoryPagingSourceFactory,
    @JvmField val database: AppDataBase,
    val imageCacheManager: PosterCache,
    val posterCacheCoordinator: ImageCacheService
) : AnimeSource, app.data.LocalStore {
    /** The database and the poster cache, under the names that TitleSaveAction and TitleSaveContinuation read. */
    val db: AppDataBase get() = database
    val posterStorage: ImageCacheService get() = posterCacheCoordinator

    override suspend fun animeInfoByUrl(url: String): AnimeInfo? =
        withContext(Dispatchers.IO) { AnimeInfoByUrlQuery(this@AnimeInfoRepositoryImpl, url).invoke(this) }

    fun saveAnimeInfo(info: AnimeInfo): Flow<Unit?> = flow {
        toAnimeInfoEntity(info).apply {
            // Saving always marks the title as a favourite, whatever the incoming info holds.
            isFavorite = true
            // Keep the stored timestamp when it is set, otherwise use the current time
            favoriteAddedAt = database.animeInfoDao().findByUrl(info.url)
                ?.favoriteAddedAt?.takeIf { it > 0L }
                ?: System.currentTimeMillis()
        }.let { entity ->
            ClearStorageCoroutine(this@AnimeInfoRepositoryImpl, entity).collect(this@flow)
        }
    }.flowOn(Dispatchers.IO)

    fun updateAnimeInfo(info: AnimeInfo) {
        // Not suspending and no dispatcher switch here, so these database calls run on the
        // caller's thread.
        val existing = database.animeInfoDao().findByUrl(info.url)
        // Keeps the stored favourite and subscription flags so a refresh of the info never resets
        // them. With no stored row both become false and the timestamp is the current time.
        // Mask 8 keeps the mapped poster; the three flags below replace the mapped ones.
        val updatedEntity = AnimeInfoEntity.`copy$default`(
            toAnimeInfoEntity(info), null,
            existing?.isFavorite ?: false,
            existing?.isSubscribeNewEpisodes ?: false,
            existing?.favoriteAddedAt?.takeIf { it > 0L } ?: System.currentTimeMillis(),
            8
        )
        database.animeInfoDao().upsert(updatedEntity)
        // Runs only after the upsert has returned without throwing.
        posterCacheCoordinator.cacheImage(info.poster, TitleType.ANIME)
    }

    suspend fun clearHistory() {
        withContext(Dispatchers.IO) { evictAnimeImages() }
    }

    suspend fun getVideos(animeUrl: String): List<AnimeVideo> {
        return withContext(Dispatchers.IO) { database.animeVideoDao().getAnimeVideoEntityListByUrl(animeUrl) }
            .map { entity ->
                imageCacheManager.getCachedAnimeVideo(toAnimeVideo(entity))
            }
    }

    override suspend fun getNewEpisodes(): List<AnimeInfo> {
        // Any failure in the query or mapping yields an empty list.
        return runCatching {
            database.newEpisodesSubscriptionDao().getNewEpisodesSubscription()
                .map { entity ->
                    imageCacheManager.getCachedAnimeInfo(toAnimeInfo(entity))
                }
        }
            .getOrDefault(emptyList())
    }

    suspend fun getVideo(animeUrl: String, episodeNumber: Int): AnimeVideo? {
        // A null result passes through as null without going through the cache.
        return withContext(Dispatchers.IO) { database.animeVideoDao().getVideo(animeUrl, episodeNumber) }
            ?.let {
                imageCacheManager.getCachedAnimeVideo(toAnimeVideo(it))
            }
    }
}
