package app.player2

import app.player.commands.ImmersiveModeCommand
import app.player.events.SetFocus2
import app.player.events.SetPositionEvent
import app.player.events.StopSkipVideoFragmentTimer
import app.player.events.UpdateCurrentSkipRange
import app.player.events.VideoPlayerState
import kotlinx.coroutines.flow.FlowCollector

/**
 * AutoSkipFragmentEnd (the auto-skip timer ran out): skips the current skip range as a tap on the
 * skip button does (PlayerActionHandler's SkipFragmentClick), to the range's end. Without a range
 * nothing is emitted. Stood nowhere; written from PlayerActionHandler, its caller.
 */
class ErrorStateEmitter(private val state: VideoPlayerState) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val range = state.skipRange ?: return
        collector.emit(SetPositionEvent(range.last))
        collector.emit(SetFocus2(ImmersiveModeCommand))
        collector.emit(UpdateCurrentSkipRange(null))
        collector.emit(StopSkipVideoFragmentTimer.INSTANCE)
    }
}
