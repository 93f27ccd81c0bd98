/*
 * Sends one SetRandomEnabledAction(false) to the collector it is called with and keeps no state of
 * its own.
 */
package app.calendar.flows

import app.list.event.SetRandomEnabledAction
import kotlinx.coroutines.flow.FlowCollector

object EmitFalseFlow : suspend (FlowCollector<SetRandomEnabledAction>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<SetRandomEnabledAction>) {
        collector.emit(value = SetRandomEnabledAction(false))
    }
}
