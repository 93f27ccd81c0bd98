package app.player2

import app.player.events.ExitState
import app.player.events.OnStop
import app.player.events.UiEvent
import app.player.events.UpdatePlaying
import app.player.events.VideoPlayerState
import kotlinx.coroutines.flow.FlowCollector

/**
 * OnStop: a stop that closes the picture-in-picture window (shouldCloseScreen, see
 * VideoPlayerActivity.onStop) stops playback and closes the screen; any other stop changes
 * nothing (the activity pauses the player itself, and OnPause has saved the position). Stood
 * nowhere; written from PlayerActionHandler, its caller.
 */
class PlaybackStartCollector(
    @Suppress("unused") private val handler: PlayerActionHandler,
    private val event: UiEvent,
    private val state: VideoPlayerState,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        if (!(event as OnStop).shouldCloseScreen) return
        if (state.isPlaying) collector.emit(UpdatePlaying(false))
        collector.emit(ExitState)
    }
}
