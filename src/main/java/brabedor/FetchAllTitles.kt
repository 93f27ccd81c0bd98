package brabedor

import app.playlist.EpisodePlaylistLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodeDto

/**
 * Runs the Evvovik and CVH title lookups in parallel. Each branch swallows its
 * own failure, so the other branch can still contribute its list.
 */
class FetchAllTitles(
    private val repository: ShikimoriAnimeSource,
    private val query: String
) : suspend (CoroutineScope) -> List<Any> {
    override suspend fun invoke(scope: CoroutineScope): List<Any> {
        val evvovik = scope.async {
            // A failed Evvovik search becomes an empty list, so CVH results still return.
            runCatching { repository.evvovikRepository.searchByTitle(query) }.getOrNull() ?: emptyList()
        }
        val cvh = scope.async {
            // The single CVH episode is wrapped in a list so both branches flatten alike.
            runCatching { listOfNotNull(EpisodePlaylistLoader(repository.cvhRepository, query, 1).load()) }.getOrNull() ?: emptyList()
        }
        // Evvovik entries come before CVH entries in the result.
        return awaitAll(evvovik, cvh).flatten()
    }
}
