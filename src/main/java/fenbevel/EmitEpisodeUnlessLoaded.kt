package fenbevel

import app.player.actions.RestorePosition
import app.player.actions.StoriesState
import app.player.actions.UpdateVideo
import kotlinx.coroutines.flow.FlowCollector
import app.player.stories.AnimeStoryItem

suspend fun emitEpisodeUnlessLoaded(state: StoriesState, collector: FlowCollector<Any>) {
    // Position restore is requested regardless of the video checks below.
    // (With no story focused, the first one; the focused story is focusedPosition, page counts the
    // loaded pages, and its episode is anime.episode.)
    if (!state.isPositionRestored) collector.emit(RestorePosition(0))
    // Skipped while a video is loading, failed or already set, so repeat calls don't request it
    // again.
    if (state.isVideoLoading || state.isVideoError || state.isVideoSet) return
    val item = state.stories?.getOrNull(maxOf(state.focusedPosition, 0))
    if (item is AnimeStoryItem) collector.emit(UpdateVideo(item.anime.episode))
}
