package fenbevel

import app.player.actions.StoriesState
import app.player.actions.UpdateVideo
import app.player.actions.UpdateVideoError
import kotlinx.coroutines.channels.ProducerScope
import app.player.stories.AnimeStoryItem

suspend fun emitCurrentEpisode(state: StoriesState, scope: ProducerScope<Any>) {
    // The error flag is cleared even when the page holds no anime item.
    scope.send(UpdateVideoError(false))
    // Null stories or an out-of-range position sends no UpdateVideo. (The focused story is
    // focusedPosition and its episode anime.episode; page counts the loaded pages.)
    val item = state.stories?.getOrNull(state.focusedPosition)
    if (item is AnimeStoryItem) scope.send(UpdateVideo(item.anime.episode))
}
