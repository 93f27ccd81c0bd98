package app.player2

import app.player.events.LoadStatus
import app.player.events.MoveForwardVideoAction
import app.player.events.VideoPlayerState
import kotlinx.coroutines.flow.FlowCollector

/**
 * SkipOpeningClick (PlayerControlClickListener's kind 12; no control sends it): moves 85 s on, an opening's length, taps
 * in a row adding up (ClickThrottle's burstCount). Ignored while loading, after an error or with
 * the controller locked, as the double taps are. Stood nowhere; written from PlayerActionHandler,
 * its caller.
 */
class ProgressTicker(
    private val state: VideoPlayerState,
    private val deps: PlayerActionHandler,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        if (state.loadingState == LoadStatus.ERROR || state.loadingState == LoadStatus.LOADING || state.isControllerLocked) return
        val taps = deps.playbackUseCase
        taps.registerTap()
        taps.burstCount += 85
        collector.emit(MoveForwardVideoAction(85000L, taps.burstCount))
    }
}
