/*
 * Emits the LoadingState.INSTANCE singleton once to the collector and suspends until that
 * collector has taken it.
 */
package app.calendar.flows

import app.list.event.LoadingState
import kotlinx.coroutines.flow.FlowCollector

object EmitUnitFFlow : suspend (FlowCollector<LoadingState>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<LoadingState>) {
        collector.emit(value = LoadingState.INSTANCE)
    }
}
