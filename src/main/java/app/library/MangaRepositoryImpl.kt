package app.library

import app.cache4.ImageCacheService
import app.cache4.PosterCache
import app.di.HistoryPagingSourceFactory
import app.mapper.DomainMappersKt.toMangaChapter
import app.mapper.DomainMappersKt.toMangaInfoEntity
import pelvedex.MangaInfoEntity
import app.playlist2.MangaSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.MangaChapter
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType

class MangaRepositoryImpl(
    private val historyPagingSourceFactory: HistoryPagingSourceFactory,
    @JvmField val database: AppDataBase,

    val imageCacheManager: PosterCache,

    val posterCacheCoordinator: ImageCacheService,
) : MangaSource, app.data.SyncStore {

    /** The history's paging source of one site (the history page's use case, app.core.AnimeInfoCache, asks for it). */
    fun historyPagingSource(site: Site) = historyPagingSourceFactory.create(site)

    /** The poster cache, under the name that TitleSaveContinuation reads. */
    val posterStorage: ImageCacheService get() = posterCacheCoordinator

    override suspend fun getMangaInfo(url: String): MangaInfo? =
        withContext(Dispatchers.IO) { LoadMangaInfoAction(this@MangaRepositoryImpl, url)() }

    /**
     * The manga side of AnimeInfoRepositoryImpl.clearHistory (MangaImageRefresher): drops the cached
     * posters of non-favourites and of favourites without a finished download, then the stored
     * titles that no favourite, download or list keeps. DownloadRepositoryImpl runs it at start.
     */
    override suspend fun getNewChapters() {
        withContext(Dispatchers.IO) { MangaImageRefresher(this@MangaRepositoryImpl)() }
    }

    override suspend fun getChapter(mangaUrl: String, chapterUrl: String): MangaChapter? {
        // The DAO read runs on IO; a missing snapshot gives null and skips caching.
        val chapter = withContext(Dispatchers.IO) {
            database.getMangaDao().getChapterSnapshot(mangaUrl, chapterUrl)
        }
        return chapter?.let { toMangaChapter(it) }
            ?.let {
                imageCacheManager.getCachedMangaChapter(it)
            }

    }

    override suspend fun clearCache() {
        withContext(Dispatchers.IO) {
            val dao = database.getMangaDao()

            // Only chapter rows are deleted; saved manga and favorite flags stay.
            dao.deleteAllChapters()
        }
    }
    override suspend fun getChapters(mangaUrl: String): List<MangaChapter> {
        val chapters = withContext(Dispatchers.IO) {
            database.getMangaDao().getChapters(mangaUrl)
        }

        // Each chapter is replaced by what cacheMangaChapter returns, keeping order.
        return chapters.map { toMangaChapter(it) }
            .map { chapter ->
                imageCacheManager.getCachedMangaChapter(chapter)
            }
    }
    override fun addToFavorites(info: MangaInfo): Flow<Unit> = flow {
        val entity = toMangaInfoEntity(info)
        entity.isFavorite = true

        // The lookup runs when the flow is collected, on IO with the insert.
        val saved = database.getMangaDao().getByUrl(info.url)
        // A positive stored timestamp is kept, so re-adding a favorite keeps its first date.
        entity.favoriteAddedAt = if (saved != null && saved.favoriteAddedAt > 0) {
            saved.favoriteAddedAt
        } else {
            System.currentTimeMillis()
        }

        database.getMangaDao().insert(entity)
        emit(Unit)
    }.flowOn(Dispatchers.IO)
    override fun saveManga(info: MangaInfo) {

        // Runs on the caller's thread with no dispatcher switch.
        val toSave = database.getMangaDao().getByUrl(info.url)
        val entity = toMangaInfoEntity(info)

        val isFavorite = toSave?.isFavorite ?: false
        // A new row or a zero timestamp gets the current time, even when not a favorite.
        val favoriteAddedAt = if (toSave != null && toSave.favoriteAddedAt > 0) {
            toSave.favoriteAddedAt
        } else {
            System.currentTimeMillis()
        }

        // The row is stored with a null poster; info.poster goes to posterCacheCoordinator after
        // the insert.
        // Mask 0: poster, isFavorite and favoriteAddedAt all come from the arguments.
        val updated = MangaInfoEntity.copy(entity, null, isFavorite, favoriteAddedAt, 0)

        database.getMangaDao().insert(updated)

        posterCacheCoordinator.cacheImage(info.poster, TitleType.MANGA)
    }
}
