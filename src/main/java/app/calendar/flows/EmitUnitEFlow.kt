/*
 * Each call emits exactly one value, the LoadingState.INSTANCE singleton, to the supplied
 * collector.
 */
package app.calendar.flows

import app.list.event.LoadingState
import kotlinx.coroutines.flow.FlowCollector

object EmitUnitEFlow : suspend (FlowCollector<LoadingState>) -> Unit {
    override suspend operator fun invoke(it: FlowCollector<LoadingState>) {
        it.emit(value = LoadingState.INSTANCE)
    }
}
