package calendarstore

import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem
import ru.bramemex.aniblast.domain.models.shikimori.GroupedCalendarItems

// The calendar-details sheet's store types, written from what CalendarReducer, the emitters,
// CalendarItemResolver, ActionMapper and the view-model factory read (the Java files name some of
// them app.calendar.internal.*).

/** What the reducer folds into [CalendarUiState]. */
sealed interface CalendarAction

/** The grouped calendar the sheet opened with. */
data class LoadedItemsAction(val calendar: GroupedCalendarItems?) : CalendarAction

/** A lookup of [item] on the current site has started. */
data class LoadingAction(val item: AnimeCalendarItem) : CalendarAction

/** [item] was found on the current site at [pageUrl]. */
data class PageUrlLoadedAction(val item: AnimeCalendarItem, val pageUrl: String) : CalendarAction

/** [item] was not found on the current site. */
data class NoContentAction(val item: AnimeCalendarItem) : CalendarAction

enum class LoadState { LOADING, LOADED }

data class CalendarHeader(val title: String?)

/** What the list shows: nothing while a lookup runs, or the calendar's rows. */
sealed interface ContentState

data object IdleState : ContentState

data class ItemsState(val items: List<Any>) : ContentState

data class CalendarUiState(
    val calendar: GroupedCalendarItems?,
    val loadState: LoadState,
    val header: CalendarHeader,
    val content: ContentState,
) {
    companion object {
        @JvmField
        val INITIAL = CalendarUiState(null, LoadState.LOADED, CalendarHeader(null), IdleState)
    }
}
