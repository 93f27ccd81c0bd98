package app.library

import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.MangaInfo

/*
 * Taking a title off the favourites (the downloaded list's favourite toggle, actions.FavoriteInfoLoader):
 * the stored info stays, its favourite flag is cleared by the DAOs' removal statements. They stood
 * nowhere; written from FavoriteInfoLoader's calls.
 */

suspend fun deleteAnimeContinuation(repository: AnimeInfoRepositoryImpl, anime: AnimeInfo) =
    repository.database.animeInfoDao().deleteAnime(anime.url)

suspend fun deleteMangaContinuation(repository: MangaRepositoryImpl, manga: MangaInfo) =
    repository.database.getMangaDao().deleteManga(manga.url)
