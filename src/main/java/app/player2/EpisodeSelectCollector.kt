/*
 * Handles a click on an episode. It hides the controller and emits the clicked episode and haptic
 * confirmation. Then, only when the clicked number differs from the state's current episode, it
 * forwards everything FetchLocalEpisodes emits for that number.
 */
package app.player2

import app.player.events.EpisodeClickEvent
import app.player.events.FeedbackType
import app.player.events.HapticFeedbackState
import app.player.events.UpdateControllerVisibility
import app.player.events.UpdateEpisode
import app.player.events.VideoPlayerState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class EpisodeSelectCollector(
    private val action: EpisodeClickEvent,
    private val state: VideoPlayerState,
    private val deps: PlayerActionHandler,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(UpdateControllerVisibility(false))
        collector.emit(UpdateEpisode(action.episode))
        collector.emit(HapticFeedbackState(feedbackType = FeedbackType.CONFIRM))

        val newEpisode = action.episode.episodeNumber
        val currentEpisodeNumber = state.currentEpisode?.episodeNumber

        // A null current episode never equals the clicked number, so it always leads to a fetch.
        // Clicking the episode already playing emits only the first three events.
        if (newEpisode != currentEpisodeNumber) {
            collector.emitAll(
                flow<Any?> {
                    FetchLocalEpisodes(
                        animeInfo = state.animeInfo,
                        episodeNumber = newEpisode,
                        playlist = deps.mediaSession,
                        state = state,
                    )(this)
                }
            )
        }
    }
}
