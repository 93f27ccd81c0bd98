/*
 * A stateless function object that sends the NoneState.INSTANCE singleton once to the given
 * collector.
 */
package app.calendar.flows

import app.list.event.NoneState
import kotlinx.coroutines.flow.FlowCollector

object EmitUnitBFlow : suspend (FlowCollector<NoneState>) -> Unit {
    override suspend operator fun invoke(it: FlowCollector<NoneState>) {
        it.emit(value = NoneState.INSTANCE)
    }
}
