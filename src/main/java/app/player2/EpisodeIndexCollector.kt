/*
 * Handles a request to open the episode list: with no episodes or while loading it emits only a
 * shake event; otherwise it emits haptic confirmation, then shows the list and focuses the current
 * episode's position, in that order.
 */
package app.player2

import app.player.commands.ViewPostCommand
import app.player.events.FeedbackType
import app.player.events.HapticFeedbackState
import app.player.events.LoadStatus
import app.player.events.SetEpisodesVisibility
import app.player.events.SetFocus2
import app.player.events.ShakeEpisodesButton
import app.player.events.VideoPlayerState
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.EpisodeUi

class EpisodeIndexCollector(
    private val state: VideoPlayerState,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val episodes = state.episodes as List<EpisodeUi>?

        if (
            episodes.isNullOrEmpty() ||
            state.loadingState == LoadStatus.LOADING
        ) {
            collector.emit(ShakeEpisodesButton.INSTANCE)
            return
        }

        // A missing current episode is looked up as number 0, and no match gives -1, which becomes
        // 0, so the list opens at its top. With episodes 1, 2, 3 and current 2, the index is 1.
        val targetIndex = (state.currentEpisode?.episodeNumber ?: 0)
            .let { currentNumber -> episodes.indexOfFirst { it.episode.episodeNumber == currentNumber } }
            .takeIf { it >= 0 }
            ?: 0

        collector.emit(HapticFeedbackState(FeedbackType.CONFIRM))
        collector.emit(SetEpisodesVisibility(true, targetIndex))
        collector.emit(SetFocus2(ViewPostCommand(targetIndex)))
    }
}
