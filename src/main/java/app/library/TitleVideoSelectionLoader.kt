package app.library

import android.os.CancellationSignal
import app.coroutines.CoroutineUtils
import app.db.RoomStatement
import ru.bramemex.aniblast.domain.models.TitleVideoSelection
import ru.bramemex.aniblast.domain.models.VideoSource

class TitleVideoSelectionLoader(
    private val repository: AnimeCacheRepository,
    private val animeUrl: String?
) {
    suspend fun load(): TitleVideoSelection? {
        // A null URL binds SQL NULL here and therefore finds no saved selection.
        val resultStatement = RoomStatement.acquire(1, "SELECT * FROM title_video_selection WHERE animeUrl = ?")
        val repositoryWriteTask = repository.database.animeVideoQuery()
        val dao = repositoryWriteTask
        val selectionArgs = resultStatement
        if (animeUrl == null) {
            selectionArgs.bindNull(1)
        } else {
            selectionArgs.bindString(1, animeUrl)
        }
        val parsedQuery = CancellationSignal()
        val condition = dao.database
        val sqlQuestions = condition
        val entity = CoroutineUtils.executeQueryWithSignal(sqlQuestions, parsedQuery, AnimeVideoSelectionCallable(dao, 16, resultStatement))
        // No saved selection for this title yields null, not a default selection.
        if (entity == null) {
            return null
        }
        // A stored source name that is no longer a VideoSource constant falls back to UNKNOWN
        // instead of failing the whole load.
        val videoSource = try {
            VideoSource.valueOf(entity.qualitySource)
        } catch (e: Throwable) {
            VideoSource.UNKNOWN
        }
        return TitleVideoSelection(
            animeUrl = entity.animeUrl,
            dubber = entity.dubber,
            quality = entity.quality,
            qualitySource = videoSource
        )
    }
}
