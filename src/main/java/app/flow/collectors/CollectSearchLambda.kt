package app.flow.collectors

import app.favorites3.FiltersChanged
import app.filters.FavoriteFilters
import w7.FlowSink // (w7.w_2; w7.v_2 its producer scope)
import kotlin.coroutines.Continuation

class CollectSearchLambda(private val sink: FlowSink, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (FavoriteFilters) -> Unit {
    /**
     * Forwards each filters value as FiltersChanged, into the source's flow.
     */
    override suspend fun invoke(p1: FavoriteFilters) {
        sink.emit(FiltersChanged(p1))
    }
}
