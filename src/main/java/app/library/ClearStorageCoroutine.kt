/*
 * Inserts the given anime info row, then emits one Unit so the collector knows the write finished.
 */
package app.library

import kotlinx.coroutines.flow.FlowCollector
import pelvedex.AnimeInfoEntity

class ClearStorageCoroutine(
    private val storage: AnimeInfoRepositoryImpl,
    private val entry: AnimeInfoEntity,
) {
    suspend fun collect(collector: FlowCollector<Unit>) {
        storage.database.animeInfoDao().insert(entry)
        collector.emit(Unit)
    }
}
