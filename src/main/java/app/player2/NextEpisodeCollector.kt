/*
 * Moves to the next episode. When a current episode exists and its number plus one stays within
 * the last episode, it emits immersive-mode focus and then forwards what FetchLocalEpisodes emits
 * for that number.
 */
package app.player2

import app.player.commands.ImmersiveModeCommand
import app.player.events.SetFocus2
import app.player.events.VideoPlayerState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class NextEpisodeCollector(
    private val state: VideoPlayerState,
    private val deps: PlayerActionHandler,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val currentNumber = state.currentEpisode?.episodeNumber ?: return
        val nextNumber = currentNumber + 1
        // Missing episode info gives a limit of 0, which blocks every advance. With current 12 and
        // last 12, 13 is over the limit and nothing is emitted.
        val lastEpisodeNumber = state.animeInfo?.episodesCount?.lastEpisode ?: 0

        if (nextNumber > lastEpisodeNumber) return

        collector.emit(SetFocus2(ImmersiveModeCommand))

        collector.emitAll(
            flow<Any?> {
                FetchLocalEpisodes(
                    animeInfo = state.animeInfo,
                    episodeNumber = nextNumber,
                    playlist = deps.mediaSession,
                    state = state
                )(this)
            }
        )
    }
}
