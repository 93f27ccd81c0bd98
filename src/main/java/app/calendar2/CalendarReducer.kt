/*
 * Folds calendar actions into the UI state. A full load replaces the calendar, while per-item
 * actions swap one item's state in place and set the shared load state. mapState then rebuilds the
 * header and row content from the result.
 */
package app.calendar2

import calendarlist.CalendarRowItem
import calendarstore.CalendarAction
import calendarstore.CalendarHeader
import calendarstore.CalendarUiState
import calendarstore.ContentState
import calendarstore.IdleState
import calendarstore.ItemsState
import calendarstore.LoadState
import calendarstore.LoadedItemsAction
import calendarstore.LoadingAction
import calendarstore.NoContentAction
import calendarstore.PageUrlLoadedAction
import flow.Combiner
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem
import ru.bramemex.aniblast.domain.models.shikimori.GroupedCalendarItems

/**
 * Every branch goes through mapState, so the header and content always follow the calendar that
 * branch just set.
 */
// helpers: the app.media.CommonHelpers hub (out of the build); the reducer reads nothing of it
class CalendarReducer(private val helpers: Any?) :
    Combiner<CalendarAction, CalendarUiState> {
    /**
     * Swaps in every entry whose shikiUrl matches the given item, keeping order and the rest of
     * GroupedCalendarItems. A null calendar stays null, so item actions that arrive before
     * LoadedItemsAction change nothing.
     */
    private fun replaceItem(
        items: GroupedCalendarItems?,
        item: AnimeCalendarItem
    ): GroupedCalendarItems? {
        var result: GroupedCalendarItems? = null
        if (items != null) {
            result = items.copy(
                items = items.items.map {
                    if (it.info.shikiUrl == item.info.shikiUrl) item else it
                }
            )
        }
        return result
    }

    private fun mapState(state: CalendarUiState): CalendarUiState {
        val calendar = state.calendar
        val header = CalendarHeader(title = calendar?.title)
        // While loadState is LOADING the whole list is hidden behind IdleState. Otherwise each
        // item gets a fresh CalendarRowItem, and a null calendar gives an empty ItemsState with a
        // null header title.
        val content: ContentState = when (state.loadState) {
            LoadState.LOADING -> IdleState
            else -> {
                ItemsState(
                    calendar?.items?.map {
                        val row = CalendarRowItem()
                        row.item = it
                        row
                    } ?: emptyList()
                )
            }
        }
        return state.copy(header = header, content = content)
    }

    override fun combine(internalAction: CalendarAction, state: CalendarUiState): CalendarUiState {
        val items = state.calendar
        return when (internalAction) {
            is LoadedItemsAction -> mapState(
                state.copy(calendar = internalAction.calendar, loadState = LoadState.LOADED)
            )

            is LoadingAction -> {
                // One item loading sets the whole loadState to LOADING, so rows stay hidden until
                // a PageUrlLoadedAction, NoContentAction or LoadedItemsAction sets LOADED again.
                // For example, list [a, b] and LoadingAction(a) give [a(Loading), b] with
                // IdleState content.
                val itemState = AnimeCalendarItem.State.Loading
                mapState(
                    state.copy(
                        calendar = replaceItem(items, internalAction.item.copy(state = itemState)),
                        loadState = LoadState.LOADING
                    )
                )
            }

            is PageUrlLoadedAction -> {
                val itemState = AnimeCalendarItem.State.Content(pageUrl = internalAction.pageUrl)
                mapState(
                    state.copy(
                        calendar = replaceItem(items, internalAction.item.copy(state = itemState)),
                        loadState = LoadState.LOADED
                    )
                )
            }

            is NoContentAction -> {
                // No content is kept as Content with a null pageUrl, not as Loading, so the rows
                // show again with loadState LOADED.
                val itemState = AnimeCalendarItem.State.Content(pageUrl = null)
                mapState(
                    state.copy(
                        calendar = replaceItem(items, internalAction.item.copy(state = itemState)),
                        loadState = LoadState.LOADED
                    )
                )
            }
        }
    }
}
