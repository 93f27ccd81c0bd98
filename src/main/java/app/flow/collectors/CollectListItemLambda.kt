package app.flow.collectors

import app.favorites3.WatchedAnimeLoaded
import w7.FlowSink // (w7.w_2; w7.v_2 its producer scope)
import kotlin.coroutines.Continuation

class CollectListItemLambda(private val sink: FlowSink, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (List<*>) -> Unit {
    /**
     * Wraps each list in WatchedAnimeLoaded, into the source's flow.
     */
    override suspend fun invoke(p1: List<*>) {
        sink.emit(WatchedAnimeLoaded(p1))
    }
}
