/*
 * Emits PlayVideoEffect only when the state's page is zero or above; a negative page emits
 * nothing.
 */
package fenbevel

import app.player.actions.StoriesState
import app.player.actions.PlayVideoEffect
import kotlinx.coroutines.flow.FlowCollector

suspend fun emitIndexIfNonNegative(state: StoriesState, collector: FlowCollector<Any>) {
    if (state.page < 0) return
    collector.emit(PlayVideoEffect.INSTANCE)
}
