/*
 * Emits the LoadingState.INSTANCE singleton once to the collector it is invoked with, and holds no
 * state.
 */
package app.calendar.flows

import app.list.event.LoadingState
import kotlinx.coroutines.flow.FlowCollector

object EmitUnitAFlow : suspend (FlowCollector<LoadingState>) -> Unit {
    override suspend operator fun invoke(it: FlowCollector<LoadingState>) {
        it.emit(value = LoadingState.INSTANCE)
    }
}
