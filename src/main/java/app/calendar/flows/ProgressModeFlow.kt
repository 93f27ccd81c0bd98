/*
 * Maps a behavior state change to ModeOne or ModeZero and emits it as
 * UpdateTitleListBehaviorState.
 */
package app.calendar.flows

import app.list.event.ModeOne
import app.list.event.ModeZero
import app.list.event.TitleListBehaviorStateChanged
import app.list.event.UpdateTitleListBehaviorState
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressModeFlow(private val action: TitleListBehaviorStateChanged) {
    suspend operator fun invoke(emit: FlowCollector<UIAction<TitleAction>>) {
        val newExpansionFactor = action.newState
        // Only 3 and 4 are mapped; any other state returns without emitting.
        val mode = when (newExpansionFactor) {
            3 -> ModeOne

            4 -> ModeZero

            else -> return
        }
        emit.emit(UpdateTitleListBehaviorState(mode))
    }
}
