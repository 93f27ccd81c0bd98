/*
 * Turns a click on a calendar item into title-list actions: a non-blank page URL in the content
 * state yields one open-page action, otherwise the title-info flow from emitTitleInfo is collected
 * into the same collector.
 */
package app.calendar.flows

import app.list.event.CalendarItemClickAction
import app.list.event.OpenTitlePageAction
import app.list.event.TitleListState
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem

internal class CalendarItemFlow(
    private val action: CalendarItemClickAction,
    private val listState: TitleListState,
    private val processor: TitleActionProcessor,
) {
    suspend operator fun invoke(
        emit: FlowCollector<UIAction<TitleAction>>,
    ) {
        val animeItem = action.animeItem
        // Checked before the URL, so an item without names emits nothing even when a page URL is
        // known.
        val names = animeItem.info.names ?: return
        val state = animeItem.state as? AnimeCalendarItem.State.Content
        val url = state?.pageUrl
        if (url != null && !url.isBlank()) {
            // we already have a page url
            val site = listState.site ?: return
            // Only site and URL carry data here; the empty Names and nulls fill the rest.
            val item = SimpleTitleInfoItem(
                site,
                url,
                null,
                Names(""),
                null,
                null,
                null,
            )
            val action = OpenTitlePageAction(item)
            emit.emit(action)
            return
        }
        val flow = emitTitleInfo(names, animeItem)(processor.titleDependencies)
        flow.collect(emit)
    }
}
