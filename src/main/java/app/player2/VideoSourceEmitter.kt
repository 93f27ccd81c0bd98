/*
 * Applies a SettingsUpdated event to the player. It emits the speed, auto-play and auto-skip
 * settings, then starts or stops the skip timer. It loads a new video source only when the player
 * needs one.
 */
package app.player2

import app.player.events.SetAutoPlayEnabledAction
import app.player.events.SetAutoSkipVideoFragmentsEnabledAction
import app.player.events.SetPlaybackSpeed
import app.player.events.SetVideo
import app.player.events.SetVideoWithAudio
import app.player.events.SettingsUpdated
import app.player.events.StartSkipVideoFragmentTimer
import app.player.events.StopSkipVideoFragmentTimer
import app.player.events.UiEvent
import app.player.events.VideoPlayerState
import kotlinx.coroutines.flow.FlowCollector

class VideoSourceEmitter(
    private val handler: PlayerActionHandler,
    private val event: UiEvent,
    private val state: VideoPlayerState
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val settings = (event as SettingsUpdated).videoSettingsState
        collector.emit(SetPlaybackSpeed(settings.playbackSpeed))
        collector.emit(SetAutoPlayEnabledAction(settings.isAutoPlayEnabled))
        collector.emit(
            SetAutoSkipVideoFragmentsEnabledAction(
                settings.isAutoSkipVideoFragmentsEnabled
            )
        )
        // The timer starts only when auto-skip is on and a skip range is already set in the state.
        // With auto-skip on and a null skipRange it still emits Stop.
        if (settings.isAutoSkipVideoFragmentsEnabled && state.skipRange != null) {
            collector.emit(StartSkipVideoFragmentTimer.INSTANCE)
        } else {
            collector.emit(StopSkipVideoFragmentTimer.INSTANCE)
        }
        val videoUrl = settings.videoDataState.videoUrl
        // A null videoUrl leaves the player's source untouched, so only the settings above are
        // emitted.
        if (videoUrl != null) {
            val audioUrl = settings.videoDataState.audioUrl
            val fragments = settings.videoDataState.fragments
            val mediaItem = handler.aniBlastPlayer.player.currentMediaItem
            // Null when the player has no current item or that item has no local configuration.
            // Null never equals a non-null videoUrl, so it forces a load.
            val currentUrl = mediaItem?.localConfiguration?.uri?.toString()
            // The same video without a separate audio track is already loaded
            if (videoUrl != currentUrl || audioUrl != null) {
                // An audio track always reloads, even for the same video url. Either way the
                // current isPlaying is passed on.
                if (audioUrl != null) {
                    collector.emit(
                        SetVideoWithAudio(
                            videoUrl,
                            audioUrl,
                            fragments,
                            state.isPlaying
                        )
                    )
                } else {
                    collector.emit(SetVideo(videoUrl, fragments, state.isPlaying))
                }
            }
        }
    }
}
