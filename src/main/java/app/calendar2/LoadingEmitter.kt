/*
 * Emits one LoadingAction for its item, which the reducer turns into that item's Loading state.
 */
package app.calendar2

import calendarstore.CalendarAction
import calendarstore.LoadingAction
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem

class LoadingEmitter(private val item: AnimeCalendarItem) {
    suspend fun emit(collector: FlowCollector<CalendarAction>) {
        collector.emit(LoadingAction(item))
    }
}
