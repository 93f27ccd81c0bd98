package app.player2

import app.player.events.NextButtonVisibilityChanged
import app.player.events.UiEvent
import app.player.events.UpdateNextButtonVisibility
import app.player.events.VideoPlayerState
import kotlinx.coroutines.flow.FlowCollector

/**
 * NextButtonVisibilityChanged (the player's progress crossed the watched mark, ProgressTracker):
 * the next-episode button shows only when the title has an episode after the current one. Stood
 * nowhere; written from PlayerActionHandler, its caller.
 */
class NextEpisodeAvailability(
    private val event: UiEvent,
    private val state: VideoPlayerState,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val isVisible = (event as NextButtonVisibilityChanged).isVisible
        val current = state.currentEpisode?.episodeNumber
        // The same bound as NextEpisodeCollector: a missing last episode counts as 0.
        val hasNext = current != null && current + 1 <= (state.animeInfo?.episodesCount?.lastEpisode ?: 0)
        collector.emit(UpdateNextButtonVisibility(isVisible && hasNext))
    }
}
