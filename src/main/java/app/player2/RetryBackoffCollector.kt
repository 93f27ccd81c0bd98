/*
 * Handles a forward-seek tap when the player is not loading, failed or locked. It resets the
 * backward total, grows the forward total by 15 seconds and emits a 15000 ms forward move together
 * with that running total.
 */
package app.player2

import app.player.events.LoadStatus
import app.player.events.MoveForwardVideoAction
import app.player.events.VideoPlayerState
import kotlinx.coroutines.flow.FlowCollector

class RetryBackoffCollector(
    private val state: VideoPlayerState,
    private val deps: PlayerActionHandler,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        if (!isActionValid()) return

        deps.playbackUseCase.registerTap()
        deps.playbackUseCase.backwardSeekSeconds = 0

        val currentRetries = deps.playbackUseCase.forwardSeekSeconds
        // Consecutive taps accumulate, so 0 becomes 15, then 30, then 45. A backward tap in
        // between resets this total to 0.
        deps.playbackUseCase.forwardSeekSeconds = if (currentRetries == 0) 15 else currentRetries + 15

        collector.emit(MoveForwardVideoAction(15000L, deps.playbackUseCase.forwardSeekSeconds))
    }

    private fun isActionValid(): Boolean {
        return state.loadingState != LoadStatus.ERROR &&
                state.loadingState != LoadStatus.LOADING &&
                !state.isControllerLocked
    }
}
