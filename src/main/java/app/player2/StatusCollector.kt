package app.player2

import app.player.events.PlaybackStateChanged
import app.player.events.UiEvent
import app.player.events.UpdatePlayback
import app.player.events.VideoPlayerState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import w7.FlowSinkImpl

/**
 * PlaybackStateChanged (the player's listener): the state takes the player's playback state;
 * once the episode has ended (Media3's STATE_ENDED, 4) with auto-play on, the countdown to the next
 * episode runs (DelayedRunLambda), and the next episode follows unless something stopped it
 * (NextEpisodeLambda). Stood nowhere; written from PlayerActionHandler, its caller.
 */
class StatusCollector(
    private val handler: PlayerActionHandler,
    private val event: UiEvent,
    private val state: VideoPlayerState,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val changed = event as PlaybackStateChanged
        collector.emit(UpdatePlayback(changed.playbackState, changed.playWhenReady))
        if (changed.playbackState == 4 && state.isAutoPlayEnabled) {
            collector.emitAll(channelFlow { DelayedRunLambda(handler, FlowSinkImpl(this)).invoke() })
            NextEpisodeLambda(collector, handler.mediaSession, state).invoke()
        }
    }
}
