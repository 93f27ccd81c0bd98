package app.player2

import app.player.events.SetEndedStateDisabled
import kotlinx.coroutines.flow.FlowCollector

/**
 * CancelClick (the ended-state card's cancel button): the card with the next episode's countdown
 * is put away. Stood nowhere; written from PlayerActionHandler, its caller.
 */
class JobCancelCollector(@Suppress("unused") private val handler: PlayerActionHandler) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(SetEndedStateDisabled())
    }
}
