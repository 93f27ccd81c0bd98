package app.paging

internal class PagingStateLambda(private val caseId: Int) : (Any?) -> Any? {
    companion object {
        /**
         * Shared instance for case 0, which only runs the given block and returns Unit.
         */
        val INSTANCE = PagingStateLambda(0)
    }

    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> { (p1 as Function0<*>).invoke(); Unit } // Execute block
        1 -> Unit
        2 -> { (p1 as AnimeInfoCache).let { it[LoadType.APPEND] = LoadState.REQUIRES_REFRESH; it[LoadType.PREPEND] = LoadState.REQUIRES_REFRESH } } // Require refresh for APPEND/PREPEND
        // Only load types whose state is UNBLOCKED qualify. Returns null when no queued
        // non-refresh request qualifies.
        3 -> { (p1 as AnimeInfoCache).let { cache -> cache.queue.firstOrNull { it.loadType != LoadType.REFRESH && cache.states[it.loadType.ordinal] == LoadState.UNBLOCKED }?.let { Pair(it.loadType, it.pagingState) } } } // First unblocked non-refresh request as (loadType, pagingState)
        else -> { (p1 as AnimeInfoCache).queue.firstOrNull { it.loadType == LoadType.REFRESH }?.pagingState } // Paging state of the queued refresh request
    }
}
