package app.player2

import app.player.events.MoveBackwardVideoAction
import app.player.events.MoveForwardVideoAction
import app.player.events.OnTimeBarMove
import kotlinx.coroutines.flow.FlowCollector

/**
 * OnTimeBarMove (on TV a D-pad left/right press on the focused time bar): seeks 15 s as a double
 * tap on that side does (RetryDelayCollector, RetryBackoffCollector), presses in a row adding up.
 * Stood nowhere; written from PlayerActionHandler, its caller.
 */
class TapDurationEmitter(
    private val event: OnTimeBarMove,
    private val deps: PlayerActionHandler,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val taps = deps.playbackUseCase
        taps.registerTap()
        if (event.isLeft) {
            taps.forwardSeekSeconds = 0
            taps.backwardSeekSeconds += 15
            collector.emit(MoveBackwardVideoAction(15000L, taps.backwardSeekSeconds))
        } else {
            taps.backwardSeekSeconds = 0
            taps.forwardSeekSeconds += 15
            collector.emit(MoveForwardVideoAction(15000L, taps.forwardSeekSeconds))
        }
    }
}
