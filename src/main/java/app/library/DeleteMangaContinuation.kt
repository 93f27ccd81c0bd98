/*
 * When collected, this flow deletes the manga row matching the manga's URL and emits one Unit.
 */
package app.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.TitleType

fun MangaRepositoryImpl.deleteManga(manga: MangaInfo): Flow<Unit> = flow {
    database.getMangaDao().deleteManga(manga.url)
    // Emitting before the poster-cache call means that call runs only after the collector returns
    // from handling this Unit.
    emit(Unit)
    // Remove cached poster
    posterCacheCoordinator.cacheByUrl(manga.url, TitleType.MANGA)
}
