/*
 * Wraps enqueuing a manga download in a cold Flow: every collection inserts the entity again, then
 * emits Unit.
 */
package app.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class QueueDownloadFlow(private val repository: MangaRepositoryImpl, private val download: MangaInfoEntity) {
    fun invoke(): Flow<Unit> = flow {
        run {
            repository.database.downloadQueueDao().enqueue(entity = download)
        }
        emit(value = Unit)
    }
}
