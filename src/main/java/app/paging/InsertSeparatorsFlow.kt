package app.paging

import app.calendar.flows.TitleFeed
import app.list.event.OpenTitlePageAction
import calendarstore.NoContentAction
import calendarstore.PageUrlLoadedAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import functions.QuadFunction
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem

/**
 * A flow of [source]'s values turned by [kind] with [arg]. It stood nowhere (an R8-merged hub of
 * flow operators); written from its callers in the build: kind 2 (CalendarItemResolver, [arg] the
 * calendar item) turns the title found on the site into the item's page, or no page when none was
 * found; kind 1 (the favourite-filters source, ObserveTitleAction) hands the latest values of its
 * three sources, each time one changes, to [arg] (a functions.QuadFunction: the three values and the
 * continuation) and gives nothing on; kind 8 (TitleActionProcessor's random title, [arg] the feed)
 * turns the url into its page on the feed's site. The other kinds join with their callers.
 */
@Suppress("UNCHECKED_CAST")
class InsertSeparatorsFlow<T>(private val source: Flow<*>, private val kind: Int, private val arg: Any?) : Flow<T> {
    constructor(sources: Array<Flow<*>>, kind: Int, arg: Any?) : this(combine(*(sources as Array<Flow<Any?>>)) { it }, kind, arg)

    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect { value ->
            when (kind) {
                1 -> {
                    val values = value as Array<*>
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> (arg as QuadFunction).apply(values[0], values[1], values[2], continuation) }
                }
                2 -> {
                    val item = arg as AnimeCalendarItem
                    val title = value as SimpleTitleInfoDto?
                    collector.emit((if (title != null) PageUrlLoadedAction(item, title.url) else NoContentAction(item)) as T)
                }
                // kind 8 (TitleActionProcessor's random title, [arg] the feed): the site's url as its page
                8 -> collector.emit(OpenTitlePageAction((arg as TitleFeed).placeholderItem(value as String)) as T)
                else -> throw IllegalArgumentException("InsertSeparatorsFlow: kind $kind joins with its caller")
            }
        }
    }
}
