/*
 * Collects the owner's flow into a new store constructed from 1 and the given block.
 */
package app.paging

import kotlinx.coroutines.CoroutineScope

internal class PagingEmitter(private val state: PagingOwner, private val block: w7.n_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = AnimeListStore(1, block)
        state.flow.collect(flow)
    }
}
