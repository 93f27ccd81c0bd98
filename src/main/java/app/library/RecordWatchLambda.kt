/*
 * Records a watched episode by building a video entity from the current time in milliseconds plus
 * the video's anime info and episode. It inserts that entity in one database transaction and then
 * emits a single Unit.
 */
package app.library

import pelvedex.AnimeVideoEntity
import ru.bramemex.aniblast.domain.models.AnimeVideo
import kotlinx.coroutines.flow.FlowCollector

class RecordWatchLambda(
    private val repository: AnimeInfoRepositoryImpl,
    private val video: AnimeVideo,
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>): Any? {
        val dao = repository.database.animeVideoDao()
        val entity = AnimeVideoEntity(
            System.currentTimeMillis(),
            video.animeInfo,
            video.episode,
        )
        // The check runs before beginTransaction, so a disallowed calling context fails before any
        // row is touched.
        dao.database.assertNotSuspendingTransaction()
        dao.database.beginTransaction()
        try {
            dao.insertionAdapter.insert(entity)
            dao.database.setTransactionSuccessful()
        } finally {
            // endTransaction always runs; if insert throws, the transaction is never marked
            // successful, so the row is rolled back and no Unit is emitted.
            dao.database.endTransaction()
        }
        collector.emit(Unit)
        return kotlin.Unit
    }
}
