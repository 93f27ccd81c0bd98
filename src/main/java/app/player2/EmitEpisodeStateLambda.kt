package app.player2

import app.player.commands.ImmersiveModeCommand
import app.player.events.ExitState
import app.player.events.SetEpisodesVisibility
import app.player.events.SetFocus2
import app.player.events.UpdateControllerVisibility
import app.player.events.VideoPlayerState
import flows.RetryFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class EmitEpisodeStateLambda(
    private val state: VideoPlayerState,
    private val emit: Boolean,
    private val handler: PlayerActionHandler,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Setting emit forces the exit path even while the episode list is shown; otherwise a
        // shown list is only hidden.
        if (!state.isEpisodesVisible || emit) {
            // A visible controller is hidden first. The exit path runs once it is hidden, or when
            // emit is set.
            if (state.isControllerVisible && !emit) {
                collector.emit(UpdateControllerVisibility(false))
            } else {
                // The playing url is cleared on playingVideoUseCase, while the check below reads
                // aniBlastPlayer's duration.
                handler.playingVideoUseCase.state.value = null
                // A non-zero duration with both episode and title present saves the position, then
                // exits (the completion handler emits ExitState, as app.library.EmitSignalLambda's label 16 does; that
                // class is out of the build). Any missing piece falls through to
                // ExitState.
                if (
                    handler.aniBlastPlayer.player.duration != 0L
                ) {
                    val episode = state.currentEpisode
                    if (episode != null) {
                        val animeInfo = state.animeInfo
                        if (animeInfo != null) {
                            collector.emitAll(
                                RetryFlow(
                                    handler.mediaSession.localEpisodeFlow(animeInfo, episode),
                                    { c, _ -> c.emit(ExitState) },
                                ),
                            )
                            // Returning here keeps ExitState from being emitted twice.
                            return
                        }
                    }
                }
                collector.emit(ExitState)
            }
        } else {
            collector.emit(SetEpisodesVisibility(false, -1))
            collector.emit(SetFocus2(ImmersiveModeCommand))
        }
    }
}
