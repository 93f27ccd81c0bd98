package app.calendar.flows

import app.list.event.ClickAction
import app.list.event.ErrorState
import app.list.event.TitleListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem
import w7.FlowSink
import x7.f_2
import kotlin.coroutines.Continuation

// The home feed's steps as SiteFeedCollector, CalendarItemLoader and the store's latest-only split
// build them (compiled lambdas of the decompiled code, each under its own name; written from those
// callers).

/** The store's handler as the latest-only split calls it (TitleActionProcessor: an action with the state it meets into its results). */
interface FetchUpdater {
    fun update(action: ClickAction, state: TitleListState): Flow<*>
}

/** A section's loading state before its data (SingletonFlow's LoadingState), as each section of SiteFeedCollector starts. */
open class SectionStart(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = SingletonFlow()(collector)
}

class RecentEpisodesStart(arity: Int, completion: Continuation<*>?) : SectionStart(arity, completion)
class RecentChaptersStart(arity: Int, completion: Continuation<*>?) : SectionStart(arity, completion)
class AnimeSectionStart(arity: Int, completion: Continuation<*>?) : SectionStart(arity, completion)
class MangaSectionStart(arity: Int, completion: Continuation<*>?) : SectionStart(arity, completion)
class MangaExtraStart(arity: Int, completion: Continuation<*>?) : SectionStart(arity, completion)
class ListsStart(arity: Int, completion: Continuation<*>?) : SectionStart(arity, completion)
class CollectionStart(arity: Int, completion: Continuation<*>?) : SectionStart(arity, completion)

/** The notifications section's failure: its error state. */
class ListsCatch(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) = collector.emit(ErrorState.INSTANCE)
}

/** Each value of a section, sent on into the store's sink ([scope], the FlowSink the sections run in). */
open class FeedCollectAction(@Suppress("UNUSED_PARAMETER") kind: Int, private val scope: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = (scope as FlowSink).emit(value)
}

/** The same, as DownloadStatsLoader hands its downloaded titles and their count on. */
class FlowAction(kind: Int, scope: Any?) : FeedCollectAction(kind, scope)

/** The site's filters for the filter sheet, loaded again for the site (TitleFeed.filtersFlow's load states sent on). */
class SiteTitlesFlowBody(private val feed: TitleFeed, @Suppress("UNUSED_PARAMETER") titleType: TitleType, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowSink) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(sink: FlowSink) = sink.emitAll(feed.filtersFlow() as Flow<Any?>)
}

/** A calendar entry's page url being looked up (UnitFlow's UnitEvent). */
class CalendarSearchStart(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = UnitFlow()(collector)
}

/** The calendar entry's state, then its page or the snack bar (CalendarStateFlow), into the store's sink. */
class CalendarResultAction(private val scope: Any?, private val item: AnimeCalendarItem, private val feed: TitleFeed, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = CalendarStateFlow(scope as FlowSink, item, feed)(value as AnimeCalendarItem.State)
}

/** A failure after the entry's state was set: the lookup already showed it (its state, the snack bar). */
class CalendarSearchCatch(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) = Unit
}

/** CalendarStateFlow's sink write: the value into the store. */
internal suspend fun FlowSink.set(value: Any?) = emit(value)

/** CalendarItemFlow's search of a calendar entry's title over the feed: CalendarItemLoader in the flow's sink. */
fun emitTitleInfo(names: Names, item: AnimeCalendarItem): (Any?) -> Flow<Any?> = { feed ->
    @Suppress("UNCHECKED_CAST")
    f_2(CalendarItemLoader(feed as TitleFeed, names, item, null) as suspend FlowSink.() -> Unit)
}
