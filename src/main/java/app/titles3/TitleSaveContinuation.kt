/*
 * Refreshes a loaded title's stored data for anime and manga alike. It first copies the new poster
 * into every stored episode or chapter row and into the stored info row for the title's url. Then,
 * if the title is stored or has downloads, it writes a freshly mapped info row that carries over
 * the old favourite state, and saves the poster. The poster rewrite runs before the existence
 * check, so the later lookup sees the row it just updated.
 */
package app.titles3

import app.mapper.DomainMappersKt
import app.library.AnimeInfoRepositoryImpl
import app.library.MangaRepositoryImpl
import app.mapper.DomainMappersKt.toAnimeInfoEntity
import app.mapper.DomainMappersKt.toMangaInfoEntity
import app.ui.action.ContentLoaded
import app.ui.action.PlayerEvent
import kotlinx.coroutines.CoroutineScope
import pelvedex.AnimeInfoEntity
import pelvedex.AnimeVideoEntity
import pelvedex.MangaChapterEntity
import pelvedex.MangaInfoEntity
import ru.bramemex.aniblast.domain.models.TitleType

/**
 * The title's save on each ContentLoaded (TitleSaveAction's TitleLoadedTask, run on IO under the
 * factory's actionHandler): the new poster in the stored rows, then the title saved again when it is
 * stored or has downloads, keeping its favourite and subscription flags.
 */
class TitleSaveContinuation(private val sources: TitleStateFactory, private val titleHolder: PlayerEvent,
                             private val titleType: TitleType) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
      // The cast throws ClassCastException when the holder is any event other than ContentLoaded.
      val titleInfo = (titleHolder as ContentLoaded).titleInfo

        when (titleType) {
            TitleType.ANIME -> {
                // The cast to the concrete repository reaches its database and poster storage; any
                // other implementation makes this throw.
                val animeRepo = sources.monetizationUseCase.animeRepository as AnimeInfoRepositoryImpl
                val db = animeRepo.database
                // Each stored video row is rebuilt with the same time and episode, changing only
                // the poster inside its nested info.
                val animeVideoList = db.animeVideoDao().getAnimeVideoEntityListByUrl(titleInfo.url).map {
                    AnimeVideoEntity(it.updatedTime,
                        it.animeInfo.copy(poster = titleInfo.poster), it.episode
                    )
                }

                animeVideoList.forEach {
                    db.animeVideoDao().insert(it)
                }

                // Runs only when an info row exists for this url; with none, the poster update is
                // skipped.
                db.animeInfoDao().getAnimeInfo(titleInfo.url)?.let { entity ->
                    db.animeInfoDao().upsert(AnimeInfoEntity.`copy$default`(entity, titleInfo.poster, false, false, 0L, 3670016))
                }

                val animeInfo = DomainMappersKt.toAnimeInfo(titleInfo)
                val existing = db.animeInfoDao().getAnimeInfo(animeInfo.url)
                val hasDownloadedEpisodes = db.downloadedEpisodeDao().hasDownloadedEpisodesForAnime(animeInfo.url)
                // Only titles that are already stored or have downloads are saved again
                if (existing != null || hasDownloadedEpisodes) {
                    // Flags default to false in the downloads-only case. A positive stored
                    // favoriteAddedAt is kept, while 0 or no row gives the current time; for
                    // example, a stored 0 becomes now.
                    val updatedEntity = AnimeInfoEntity.`copy$default`(toAnimeInfoEntity(animeInfo), null,
                        existing?.isFavorite ?: false,
                        existing?.isSubscribeNewEpisodes ?: false,
                        existing?.favoriteAddedAt?.takeIf { it > 0L } ?: System.currentTimeMillis(), 8
                    )
                    db.animeInfoDao().insert(updatedEntity)
                    // The poster is stored only after the row is written and only on this branch.
                    animeRepo.posterStorage.save(animeInfo.poster, TitleType.ANIME)
                }
            }
            TitleType.MANGA -> {
                val mangaRepo = sources.monetizationUseCase.mangaRepository as MangaRepositoryImpl
                val db = mangaRepo.database
                // Same rebuild as the anime branch, keeping each chapter's time and data.
                val mangaChapterList = db.getMangaDao().getChapters(titleInfo.url).map {
                    MangaChapterEntity(it.updatedTime,
                        it.mangaInfo.copy(poster = titleInfo.poster), it.chapterData
                    )
                }

                mangaChapterList.forEach {
                    db.getMangaDao().insertChapter(it)
                }

                db.getMangaDao().getByUrl(titleInfo.url)?.let { entity ->
                    db.getMangaDao().insert(MangaInfoEntity.copy(entity, titleInfo.poster, false, 0L, 98304))
                }

                val mangaInfo = DomainMappersKt.toMangaInfo(titleInfo)
                val existing = db.getMangaDao().getByUrl(mangaInfo.url)
                // Downloads count only when the list of done chapters for this manga url is
                // non-empty.
                val hasDownloadedChapters = db.downloadedChapterDao().getDoneChaptersByMangaUrl(mangaInfo.url).isNotEmpty()
                // Only titles that are already stored or have downloads are saved again
                if (existing != null || hasDownloadedChapters) {
                    // The manga entity keeps only the favourite flag, with the same timestamp rule
                    // as anime.
                    val updatedEntity = MangaInfoEntity.copy(toMangaInfoEntity(mangaInfo), null,
                        existing?.isFavorite ?: false,
                        existing?.favoriteAddedAt?.takeIf { it > 0L } ?: System.currentTimeMillis(), 8
                    )
                    db.getMangaDao().insert(updatedEntity)
                    mangaRepo.posterStorage.save(mangaInfo.poster, TitleType.MANGA)
                }
            }
            else -> {}
        }
    }
}
