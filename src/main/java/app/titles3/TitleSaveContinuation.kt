package app.titles3

import app.factory.DisposableFactory
import app.library.AnimeInfoRepositoryImpl
import app.library.MangaRepositoryImpl
import app.mapper.toAnimeInfoEntity
import app.mapper.toMangaInfoEntity
import app.ui.action.ContentLoaded
import app.ui.action.PlayerEvent
import ru.bramemex.aniblast.domain.models.TitleType

class TitleSaveContinuation(private val sources: TitleStateFactory, private val titleHolder: PlayerEvent,
                             private val titleType: TitleType) {

    fun save() {
      // Throws ClassCastException unless the holder is ContentLoaded, so call this only after
      // content has loaded.
      val titleInfo = (titleHolder as ContentLoaded).titleInfo

        when (titleType) {
            TitleType.ANIME -> {
                // The cast exposes database and posterStorage; any other repository implementation
                // throws ClassCastException.
                val animeRepo = sources.monetizationUseCase.animeRepository as AnimeInfoRepositoryImpl
                val db = animeRepo.database
                // Each stored video copies its embedded animeInfo, so the new poster is written
                // into every row for this url.
                val animeVideoList = db.animeVideoDao().getAnimeVideoEntityListByUrl(titleInfo.url).map {
                    it.copy(
                        animeInfo = it.animeInfo.copy(poster = titleInfo.poster)
                    )
                }

                animeVideoList.forEach {
                    db.animeVideoDao().insert(it)
                }

                db.animeInfoDao().getAnimeInfo(titleInfo.url)?.let { entity ->
                    db.animeInfoDao().updateAnimeInfo(entity.copy(poster = titleInfo.poster))
                }

                val animeInfo = DisposableFactory.buildAnimeInfo(titleInfo)
                // Read after the poster update above, so a stored row already carries the new
                // poster.
                val existing = db.animeInfoDao().getAnimeInfo(animeInfo.url)
                val hasDownloadedEpisodes = db.downloadedEpisodeDao().hasDownloadedEpisodesForAnime(animeInfo.url)
                // Only titles that are already stored or have downloads are saved again
                if (existing != null || hasDownloadedEpisodes) {
                    val updatedEntity = animeInfo.toAnimeInfoEntity().copy(
                        isFavorite = existing?.isFavorite ?: false,
                        isSubscribeNewEpisodes = existing?.isSubscribeNewEpisodes ?: false,
                        favoriteAddedAt = existing?.favoriteAddedAt?.takeIf { it > 0L } ?: System.currentTimeMillis()
                    )
                    db.animeInfoDao().insertAnimeInfo(updatedEntity)
                    animeRepo.posterStorage.save(animeInfo.poster, TitleType.ANIME)
                }
            }
            TitleType.MANGA -> {
                val mangaRepo = sources.monetizationUseCase.mangaRepository as MangaRepositoryImpl
                val db = mangaRepo.database
                val mangaChapterList = db.mangaChapterDao().getChaptersByUrl(titleInfo.url).map {
                    it.copy(
                        mangaInfo = it.mangaInfo.copy(poster = titleInfo.poster)
                    )
                }

                mangaChapterList.forEach {
                    db.mangaChapterDao().insert(it)
                }

                db.mangaInfoDao().getMangaInfoByUrl(titleInfo.url)?.let { entity ->
                    db.mangaInfoDao().updateMangaInfo(entity.copy(poster = titleInfo.poster))
                }

                val mangaInfo = DisposableFactory.buildMangaInfo(titleInfo)
                val existing = db.mangaInfoDao().getMangaInfoByUrl(mangaInfo.url)
                val hasDownloadedChapters = db.downloadedChapterDao().hasDownloadedChaptersForManga(mangaInfo.url)
                // Only titles that are already stored or have downloads are saved again
                if (existing != null || hasDownloadedChapters) {
                    val updatedEntity = mangaInfo.toMangaInfoEntity().copy(
                        isFavorite = existing?.isFavorite ?: false,
                        favoriteAddedAt = existing?.favoriteAddedAt?.takeIf { it > 0L } ?: System.currentTimeMillis()
                    )
                    db.mangaInfoDao().insertMangaInfo(updatedEntity)
                    mangaRepo.posterStorage.save(mangaInfo.poster, TitleType.MANGA)
                }
            }
            else -> {}
        }
    }
}
