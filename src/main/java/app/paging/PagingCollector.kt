/*
 * Collects what J1.b_2.z returns for the owner's source into a sink built from the repository.
 */
package app.paging

import kotlinx.coroutines.CoroutineScope

internal class PagingCollector(private val state: PagingOwner, private val handler: TitleRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val shared = J1.b_2.z(state.source)
        val sink = PagingEventSink(handler)
        shared.collect(sink)
    }
}
