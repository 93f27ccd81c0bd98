package fenbevel

import app.player.actions.RestorePosition
import app.player.actions.StoriesState
import app.player.actions.UpdateVideo
import kotlinx.coroutines.flow.FlowCollector
import stories.AnimeStoryItem

suspend fun emitEpisodeUnlessLoaded(state: StoriesState, collector: FlowCollector<Any>) {
    // Position restore is requested regardless of the video checks below.
    if (!state.isPositionRestored) collector.emit(RestorePosition(state.page))
    // Skipped while a video is loading, failed or already set, so repeat calls don't request it
    // again.
    if (state.isVideoLoading || state.isVideoError || state.isVideoSet) return
    val item = state.stories?.getOrNull(state.page)
    if (item is AnimeStoryItem) collector.emit(UpdateVideo(item.episode.episode))
}
