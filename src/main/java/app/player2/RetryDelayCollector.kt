/*
 * Handles a backward-seek tap when the player is not loading, failed or locked. It resets the
 * forward total, grows the backward total by 15 seconds and emits a 15000 ms backward move
 * together with that running total.
 */
package app.player2

import app.player.events.LoadStatus
import app.player.events.MoveBackwardVideoAction
import app.player.events.VideoPlayerState
import kotlinx.coroutines.flow.FlowCollector

class RetryDelayCollector(
    private val state: VideoPlayerState,
    private val deps: PlayerActionHandler,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        if (!isActionValid()) return

        deps.playbackUseCase.registerTap()
        deps.playbackUseCase.forwardSeekSeconds = 0

        val currentRetries = deps.playbackUseCase.backwardSeekSeconds
        // Taps accumulate 15, 30, then 45 seconds. A forward tap resets this total to 0, so
        // switching direction starts the count over.
        deps.playbackUseCase.backwardSeekSeconds = if (currentRetries == 0) 15 else currentRetries + 15

        collector.emit(MoveBackwardVideoAction(15000L, deps.playbackUseCase.backwardSeekSeconds))
    }

    private fun isActionValid(): Boolean {
        return state.loadingState != LoadStatus.ERROR &&
                state.loadingState != LoadStatus.LOADING &&
                !state.isControllerLocked
    }
}
