/*
 * Reacts to the episode list's numeric new state. State 3 pauses and forwards the local episode
 * flow. States 4 and 5 close the list and return focus to immersive mode. Any other value emits
 * nothing.
 */
package app.player2

import app.player.commands.ImmersiveModeCommand
import app.player.events.EpisodesStateChangedEvent
import app.player.events.LoadStatus
import app.player.events.SetEpisodesVisibility
import app.player.events.SetFocus2
import app.player.events.UpdatePlaying
import app.player.events.VideoPlayerState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.bramemex.aniblast.domain.models.EpisodeUi

class PlaylistScrollCollector(
    private val source: EpisodesStateChangedEvent,
    private val repository: PlayerActionHandler,
    private val state: VideoPlayerState,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (source.newState) {
            3 -> {
                // Pauses first, then passes through everything that localEpisodeFlow (saving the
                // position) emits for the current anime and episode.
                collector.emit(UpdatePlaying(false))
                collector.emitAll(
                    repository.mediaSession.localEpisodeFlow(
                        state.animeInfo,
                        state.currentEpisode,
                    )
                )
            }

            4,
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val episodes = state.episodes as List<EpisodeUi>?
                val currentEpisode = state.currentEpisode

                // The list is closed at the current episode's position. With no list, no current
                // episode or no match (-1 from indexOfFirst), the position is 0.
                val focusIndex = if (episodes != null && currentEpisode != null) {
                    episodes.indexOfFirst {
                        it.episode.episodeNumber == currentEpisode.episodeNumber
                    }.coerceAtLeast(0)
                } else {
                    0
                }

                collector.emit(SetEpisodesVisibility(false, focusIndex))
                collector.emit(SetFocus2(ImmersiveModeCommand))

                // Playback is requested only when nothing is loading; during a load, no
                // UpdatePlaying event follows the close.
                if (state.loadingState != LoadStatus.LOADING) {
                    collector.emit(UpdatePlaying(true))
                }
            }
        }
    }
}
