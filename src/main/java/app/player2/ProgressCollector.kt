/*
 * Turns a left vertical swipe into a brightness fraction between 0 and 1; nothing is emitted while
 * the controller is locked.
 */
package app.player2

import app.player.events.ChangeBrightness
import app.player.events.LeftVerticalSwipeEvent
import app.player.events.VideoPlayerState
import kotlinx.coroutines.flow.FlowCollector

class ProgressCollector(
    private val state: VideoPlayerState,
    private val progress: LeftVerticalSwipeEvent,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        if (state.isControllerLocked) return

        val maxBrightness = 100f

        val swipeValue = progress.value
        val startBrightness = progress.screenBrightness
        val currentBrightness = progress.systemScreenBrightnessInPercent

        // A non-negative start fraction is scaled to percent and moved by a fifth of the swipe.
        // For example, start 0.5 and swipe 100 give 50 + 20 = 70, emitted as 0.7. A negative start
        // falls back to the system percentage.
        val brightnessDelta = if (startBrightness >= 0) {
            (startBrightness * maxBrightness + swipeValue * 0.2f).coerceIn(0f, maxBrightness)
        } else null

        val finalBrightness = brightnessDelta ?: currentBrightness
        collector.emit(ChangeBrightness(finalBrightness / maxBrightness))
    }
}
