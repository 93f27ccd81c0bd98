package app.flow.collectors

import app.favorites3.WatchedAnimeLoaded
import w7.v_2
import w7.w_2

class CollectListItemLambda(private val sink: w_2) : suspend (List<*>) -> Unit {
    /**
     * Wraps each list in WatchedAnimeLoaded; sink must be a v_2 or this throws.
     */
    override suspend fun invoke(p1: List<*>) {
        (sink as v_2).e.u(WatchedAnimeLoaded(p1))
    }
}
