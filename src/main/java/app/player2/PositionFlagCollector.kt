/*
 * Turns a right vertical swipe into a volume event: true for a value of zero or more, false for a
 * negative one, and nothing while the controller is locked.
 */
package app.player2

import app.player.events.ChangeVolume
import app.player.events.RightVerticalSwipe
import app.player.events.VideoPlayerState
import kotlinx.coroutines.flow.FlowCollector

class PositionFlagCollector(
    private val state: VideoPlayerState,
    private val offset: RightVerticalSwipe,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        if (state.isControllerLocked) return
        collector.emit(ChangeVolume(offset.value >= 0))
    }
}
