/*
 * Inserts a new-episodes subscription row in one database transaction, then emits a single Unit to
 * the collector.
 */
package app.library

import pelvedex.NewEpisodesAnimeInfoEntity
import kotlinx.coroutines.flow.FlowCollector

class TransactionEmitter(private val repository: AnimeInfoRepositoryImpl, private val info: NewEpisodesAnimeInfoEntity) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Unit>) {
        val dao = repository.database.newEpisodesSubscriptionDao()
        dao.database.assertNotSuspendingTransaction()
        dao.database.beginTransaction()
        try {
            dao.insertionAdapter.insert(info)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
        // This is reached only after a successful commit; a failing insert propagates and nothing
        // is emitted.
        collector.emit(Unit)
    }
}
