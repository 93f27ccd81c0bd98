package app.player2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w7.FlowSink

/** The handler that starts the countdown (StatusCollector) and cancels it (JobCancelCollector). */
typealias SyncAction = PlayerActionHandler

/**
 * DelayedRunLambda's body: the countdown to the next episode once an episode has ended. Its job is
 * the player's pending next episode (PlayerSetup.preloadJob: another episode's load or a cancel
 * stops it, NextEpisodeLambda plays the next one only while it stands); each second of it goes out as
 * SetNextEpisodeTimerValue (DelayedEmitLambda). Stood nowhere; written from its caller.
 */
class ActionLauncher(
    private val syncAction: SyncAction,
    private val sink: FlowSink,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncAction.mediaSession.preloadJob = scope.launch {
            for (seconds in COUNTDOWN downTo 1) {
                DelayedEmitLambda(sink, seconds).invoke()
            }
        }
    }

    companion object {
        /** The countdown's length in seconds. */
        const val COUNTDOWN = 5
    }
}
