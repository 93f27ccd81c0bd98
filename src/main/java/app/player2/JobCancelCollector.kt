package app.player2

import app.player.events.SetEndedStateDisabled
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/**
 * CancelClick (the ended episode's cancel): the countdown to the next episode stops
 * (PlayerSetup.preloadJob, which ActionLauncher started) and the ended state is put away. Stood
 * nowhere; written from PlayerActionHandler, its caller.
 */
class JobCancelCollector(private val handler: PlayerActionHandler) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        (handler.mediaSession.preloadJob as Job?)?.cancel()
        handler.mediaSession.preloadJob = null
        collector.emit(SetEndedStateDisabled())
    }
}
