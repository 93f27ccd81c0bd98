/*
 * Emits UnitEvent once to the collector and does nothing more.
 */
package app.calendar.flows

import app.list.event.UnitEvent
import kotlinx.coroutines.flow.FlowCollector

internal class UnitFlow {
    suspend operator fun invoke(emit: FlowCollector<UIAction<TitleAction>>) {
        emit.emit(UnitEvent)
    }
}
