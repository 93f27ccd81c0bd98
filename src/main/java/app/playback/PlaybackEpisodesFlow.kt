package app.playback

import app.player2.EpisodeProgressCollector
import app.player2.PlayerSetup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.AnimeInfo

/**
 * The episode's source states as player actions (kind 2, FetchLocalEpisodes): each state goes
 * through EpisodeProgressCollector (loading, error, or the loaded episode with its saved position).
 * Stood nowhere; written from its caller.
 */
class PlaybackEpisodesFlow(
    private val upstream: Flow<*>,
    private val playlist: PlayerSetup,
    private val animeInfo: AnimeInfo?,
    private val episodeNumber: Int?,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(EpisodeProgressCollector(collector, playlist, animeInfo!!, episodeNumber))
    }
}
