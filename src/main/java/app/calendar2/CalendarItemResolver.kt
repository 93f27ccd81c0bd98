/*
 * Turns one calendar item into calendar actions. A stored page url is reported at once. Otherwise
 * the item's names drive a title fetch for the resolver's anime site. With neither, the item is
 * marked as having no content.
 */
package app.calendar2

import app.core.TaggedHolder
import app.paging.InsertSeparatorsFlow
import app.titles5.SiteResolver
import app.titles5.TitleFetcher
import calendarstore.CalendarAction
import calendarstore.NoContentAction
import calendarstore.PageUrlLoadedAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem

class CalendarItemResolver(private val item: AnimeCalendarItem, private val deps: TaggedHolder) {
    suspend fun resolve(collector: FlowCollector<CalendarAction>) {
        val names = item.info.names
        // Any other state falls to the names check. So does a Content state whose pageUrl is null,
        // which is what the reducer stores after NoContentAction.
        val content = item.state as? AnimeCalendarItem.State.Content
        val pageUrl = content?.pageUrl
        if (pageUrl != null) {
            collector.emit(PageUrlLoadedAction(item, pageUrl))
        } else if (names != null) {
            // deps must hold a SiteResolver as primary and a TaggedHolder as secondary, or these
            // casts throw ClassCastException.
            val resolver = deps.primary as SiteResolver
            val titles = flow(
                TitleFetcher(
                    TitleType.ANIME,
                    deps.secondary as TaggedHolder,
                    resolver.animeSite,
                    names
                )
            )
            collector.emitAll(InsertSeparatorsFlow(titles, 2, item))
        } else {
            collector.emit(NoContentAction(item))
        }
    }
}
