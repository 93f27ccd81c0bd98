/*
 * Maps the title list's slide offset to a behavior mode and emits it.
 */
package app.calendar.flows

import app.list.event.ModeFraction
import app.list.event.ModeOne
import app.list.event.ModeZero
import app.list.event.TitleListSlide
import app.list.event.UpdateTitleListBehaviorState
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressFlow(private val action: TitleListSlide) {
    suspend operator fun invoke(emit: FlowCollector<UIAction<TitleAction>>) {
        val offset = action.offset
        // Exact float compare: 1f gives ModeOne, 0f gives ModeZero, and any other value such as
        // 0.5f gives ModeFraction(0.5f).
        val state = when {
            offset == 1f -> ModeOne
            offset == 0f -> ModeZero
            else -> ModeFraction(offset)
        }
        emit.emit(UpdateTitleListBehaviorState(state))
    }
}
