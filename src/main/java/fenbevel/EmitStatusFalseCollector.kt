/*
 * Emits PlayVideoEffect and then UpdateScrollState(false) to the collector, always in this order.
 */
package fenbevel

import app.player.actions.PlayVideoEffect
import app.player.actions.UpdateScrollState
import kotlinx.coroutines.flow.FlowCollector

suspend fun emitStatusFalse(collector: FlowCollector<Any>) {
    collector.emit(PlayVideoEffect.INSTANCE)
    collector.emit(UpdateScrollState(false))
}
