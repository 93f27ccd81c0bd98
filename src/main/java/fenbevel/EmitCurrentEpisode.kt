package fenbevel

import app.player.actions.StoriesState
import app.player.actions.UpdateVideo
import app.player.actions.UpdateVideoError
import kotlinx.coroutines.channels.ProducerScope
import stories.AnimeStoryItem

suspend fun emitCurrentEpisode(state: StoriesState, scope: ProducerScope<Any>) {
    // The error flag is cleared even when the page holds no anime item.
    scope.send(UpdateVideoError(false))
    // Null stories or an out-of-range page sends no UpdateVideo.
    val item = state.stories?.getOrNull(state.page)
    if (item is AnimeStoryItem) scope.send(UpdateVideo(item.episode.episode))
}
