package app.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import functions.QuadFunction
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A flow of [source]'s values turned by [kind] with [arg]. It stood nowhere (an R8-merged hub of
 * flow operators); written from its callers in the build. Kinds 2, 4, 5, 8 and 10 collect [source]
 * through app.paging.MultiBranchFlowCollector's branch kind + 4 with [arg]: 2 (CalendarItemResolver,
 * [arg] the calendar item) the found title's url as the item's page, or no page (branch 6); 4
 * (TitleListRepository.observeLists) the stored lists as domain lists (branch 8); 5
 * (MangaChaptersViewModel, [arg] the model) each page value a Pager (branch 9); 8
 * (TitleActionProcessor's random title, [arg] the feed) the url as its page on the feed's site
 * (branch 12); 10 (SavePositionLambda, [arg] the episode) the saved episode's update (its last
 * branch). Kind 1 (the favourite-filters source, ObserveTitleAction) hands the latest values of its
 * three sources, each time one changes, to [arg] (a functions.QuadFunction: the three values and the
 * continuation) and gives nothing on.
 */
@Suppress("UNCHECKED_CAST")
class InsertSeparatorsFlow<T>(private val source: Flow<*>, private val kind: Int, private val arg: Any?) : Flow<T> {
    constructor(sources: Array<Flow<*>>, kind: Int, arg: Any?) : this(combine(*(sources as Array<Flow<Any?>>)) { it }, kind, arg)

    override suspend fun collect(collector: FlowCollector<T>) {
        if (kind != 1) return source.collect(MultiBranchFlowCollector(collector, kind + 4, arg))
        source.collect { value ->
            val values = value as Array<*>
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> (arg as QuadFunction).apply(values[0], values[1], values[2], continuation) }
        }
    }
}
