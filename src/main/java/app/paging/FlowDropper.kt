package app.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.withLock

/**
 * For each received generation, updates the state stored for [contextKey] and
 * then forwards the update flow of that key. Nothing is forwarded while the
 * state is [CacheState.LOADING].
 */
class FlowDropper(
    private val source: PagingOwner,
    private val contextKey: LoadType,
) : suspend (FlowCollector<Any?>, Int) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, generation: Int) {
        val holder = source.stateHolder
        val next: Flow<Any?> = run {
            holder.mutex.withLock {
                val map = holder.state.loadStates
                // While this key is loading, this generation forwards an empty flow.
                if (map[contextKey] == CacheState.LOADING) {
                    return@run flowOf()
                }
                // A loaded state is kept. Any other state, including none, is reset to empty
                // before forwarding.
                if (map[contextKey] !is CacheState.LOADED) {
                    map[contextKey] = CacheState.EMPTY
                }
            }
            // Every generation after the first drops the first value
            TaggedFlow(source.hintSource.flow(contextKey).drop(if (generation == 0) 0 else 1), generation, 0)
        }
        // Runs outside the lock, so the mutex is not held while downstream collects.
        collector.emitAll(next)
    }
}
