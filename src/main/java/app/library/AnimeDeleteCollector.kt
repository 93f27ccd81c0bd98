/*
 * Deletes an anime's database row by its URL, then emits Unit to signal completion to the flow.
 */
package app.library

import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.AnimeInfo

suspend fun AnimeDeleteCollector(
    repository: AnimeInfoRepositoryImpl,
    anime: AnimeInfo,
    collector: FlowCollector<Unit>
) {
    repository.database.animeInfoDao().deleteAnime(anime.url)

    // Emitted only after the delete call returns.
    collector.emit(Unit)
}
