/*
 * Builds a fresh store per repository, then passes the flow and the transform, bound to that
 * store, onward.
 */
package app.paging

import kotlinx.coroutines.flow.Flow

internal class CollectPagingFlow(private val flow: Flow<Any?>, private val transform: suspend (AnimeListStore, Any?) -> Unit) : suspend (TitleRepository) -> Unit {
    override suspend fun invoke(repository: TitleRepository) {
        val store = AnimeListStore(repository)
        val collectHints = CollectHintsSuspend(transform, store)
        J1.b_2.x(flow, collectHints)
    }
}
