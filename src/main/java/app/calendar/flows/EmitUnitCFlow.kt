/*
 * Sends LoadingState.INSTANCE once to the collector passed in, which fits the shape of
 * Flow.onStart's action.
 */
package app.calendar.flows

import app.list.event.LoadingState
import kotlinx.coroutines.flow.FlowCollector

object EmitUnitCFlow : suspend (FlowCollector<LoadingState>) -> Unit {
    override suspend operator fun invoke(it: FlowCollector<LoadingState>) {
        it.emit(value = LoadingState.INSTANCE)
    }
}
