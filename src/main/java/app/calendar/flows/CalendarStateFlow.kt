/*
 * Pushes a calendar item's new state into the sink, then for content states either opens the title
 * page or shows a snack bar.
 */
package app.calendar.flows

import app.list.event.OpenTitlePageAction
import app.list.event.ShowSnackBarResAction
import app.list.event.UpdateCalendarItemState
import w7.FlowSink
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem

internal class CalendarStateFlow(
    private val sink: FlowSink,
    private val item: AnimeCalendarItem,
    private val feed: TitleFeed
) {
    /**
     * UpdateCalendarItemState is set first in every branch; with(sink) routes set to the sink, and
     * return@with ends the lambda.
     */
    suspend operator fun invoke(state: AnimeCalendarItem.State) = with(sink) {
        when (state) {
            is AnimeCalendarItem.State.Content -> {
                set(UpdateCalendarItemState(state, item))
                // check new page url
                val url = state.pageUrl
                // A null or blank URL falls through to the snack bar.
                if (url != null && !url.isBlank()) {
                    val item = feed.placeholderItem(url)
                    set(OpenTitlePageAction(item))
                    return@with
                }
                set(ShowSnackBarResAction())
                return@with
            }

            else -> {
                set(UpdateCalendarItemState(state, item))
            }
        }
    }
}
