/*
 * When collected, this flow deletes the anime row matching the anime's URL and emits one Unit.
 */
package app.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.TitleType

fun AnimeInfoRepositoryImpl.deleteAnime(anime: AnimeInfo): Flow<Unit> = flow {
    database.animeInfoDao().deleteAnime(anime.url)
    // Emitting before the poster-cache call means that call runs only after the collector returns
    // from handling this Unit.
    emit(Unit)
    // Remove cached poster
    posterCacheCoordinator.cacheByUrl(anime.url, TitleType.ANIME)
}
