package brabedor

import app.playlist.EpisodePlaylistLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import ru.bramemex.aniblast.domain.models.ParseException
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodeDto

/**
 * Loads an episode from both Evvovik and CVH, rebuilds the combined playlists
 * and merges them into a single [EpisodeDto].
 *
 * Throws [ParseException] when no episode could be loaded.
 */
class FetchEpisodeWithPlaylists(
    private val repository: ShikimoriAnimeSource,
    private val episodeId: Int,
    private val index: Int
) : suspend (CoroutineScope) -> EpisodeDto {
    /**
     * Any failure here, including in buildPlaylists, surfaces as ParseException.
     */
    override suspend fun invoke(scope: CoroutineScope): EpisodeDto = runCatching {
        val evvovik = scope.async {
            // Each source's failure becomes null, so either source alone can supply the episode.
            runCatching { repository.evvovikRepository.loadEpisodes(episodeId.toString(), index, false) }.getOrNull()
        }
        val cvh = scope.async {
            runCatching { EpisodePlaylistLoader(repository.cvhRepository, episodeId.toString(), index).load() }.getOrNull()
        }
        // When both load, the Evvovik episode is first and becomes the base.
        val episodes = awaitAll(evvovik, cvh).filterNotNull()
        val rawPlaylists = episodes.flatMap { it.playlist }
        // Playlists from both sources are rebuilt together and replace the base episode's own
        // list.
        val parsed = repository.episodeGrouper.groupEpisodesByVoice(rawPlaylists)
        (episodes.firstOrNull() ?: throw ParseException())
            .let { episode -> episode.copy(playlist = parsed) }
    }.getOrNull() ?: throw ParseException()
}
