/*
 * Handles CurrentPositionInSkipRange by storing the range, then starting or stopping the skip
 * timer according to the state's auto-skip flag.
 */
package app.player2

import app.player.events.CurrentPositionInSkipRange
import app.player.events.StartSkipVideoFragmentTimer
import app.player.events.StopSkipVideoFragmentTimer
import app.player.events.UiEvent
import app.player.events.UpdateCurrentSkipRange
import app.player.events.VideoPlayerState
import kotlinx.coroutines.flow.FlowCollector

class PlaybackFlagsEmitter(private val event: UiEvent, private val state: VideoPlayerState) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(UpdateCurrentSkipRange((event as CurrentPositionInSkipRange).range))
        // The flag is read from the state, not the event, so the timer follows the setting in
        // force when the range was reached.
        if (state.isAutoSkipVideoFragmentsEnabled) {
            collector.emit(StartSkipVideoFragmentTimer.INSTANCE)
        } else {
            collector.emit(StopSkipVideoFragmentTimer.INSTANCE)
        }
    }
}
