/*
 * Emits PauseVideoEffect and then UpdateScrollState(true), in this order, the mirror of
 * emitStatusFalse.
 */
package fenbevel

import app.player.actions.PauseVideoEffect
import app.player.actions.UpdateScrollState
import kotlinx.coroutines.flow.FlowCollector

suspend fun emitStatusTrue(collector: FlowCollector<Any>) {
    collector.emit(PauseVideoEffect.INSTANCE)
    collector.emit(UpdateScrollState(true))
}
