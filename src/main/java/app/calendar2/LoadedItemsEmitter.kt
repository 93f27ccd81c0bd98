/*
 * Emits one LoadedItemsAction carrying the factory's source as the calendar. The nullable cast
 * lets a null source through, which the reducer shows as an empty list.
 */
package app.calendar2

import calendarstore.CalendarAction
import calendarstore.LoadedItemsAction
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.shikimori.GroupedCalendarItems

class LoadedItemsEmitter(private val holder: GroupedCalendarFlowFactory) {
    suspend fun emit(collector: FlowCollector<CalendarAction>) {
        collector.emit(LoadedItemsAction(holder.source as GroupedCalendarItems?))
    }
}
