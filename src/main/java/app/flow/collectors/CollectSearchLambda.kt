package app.flow.collectors

import app.favorites3.FiltersChanged
import app.filters.FavoriteFilters
import w7.v_2
import w7.w_2

class CollectSearchLambda(private val sink: w_2) : suspend (FavoriteFilters) -> Unit {
    /**
     * Forwards each filters value as FiltersChanged; sink must be a v_2 or this throws.
     */
    override suspend fun invoke(p1: FavoriteFilters) {
        (sink as v_2).e.u(FiltersChanged(p1))
    }
}
