/*
 * Fits the shape of Flow.catch's handler; ignores the throwable and emits the NoneState.INSTANCE
 * singleton instead.
 */
package app.calendar.flows

import app.list.event.NoneState
import kotlinx.coroutines.flow.FlowCollector

object CatchEmitUnitFlow : suspend (FlowCollector<NoneState>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<NoneState>, throwable: Throwable) {
        collector.emit(value = NoneState.INSTANCE)
    }
}
