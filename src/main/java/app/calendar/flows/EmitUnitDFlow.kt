/*
 * A stateless singleton that emits NoneState.INSTANCE a single time to whichever FlowCollector
 * invokes it.
 */
package app.calendar.flows

import app.list.event.NoneState
import kotlinx.coroutines.flow.FlowCollector

object EmitUnitDFlow : suspend (FlowCollector<NoneState>) -> Unit {
    override suspend operator fun invoke(it: FlowCollector<NoneState>) {
        it.emit(value = NoneState.INSTANCE)
    }
}
