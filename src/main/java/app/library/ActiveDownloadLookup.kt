package app.library

import android.os.CancellationSignal
import app.coroutines.CoroutineUtils
import app.db.RoomStatement
import app.db.queries.QueryCallable

class ActiveDownloadLookup(
    private val repository: DownloadRepository,
    private val animeUrl: String?
) {
    suspend fun load(): String? {
        // Matches every episode of the title in an active state; with no LIMIT several rows may
        // match, yet a single id is returned.
        val resultStatement = RoomStatement.acquire(1, "SELECT id FROM downloadedEpisode WHERE animeUrl = ? AND (status = 'SEARCH_LINKS' OR status = 'QUEUED' OR status = 'DOWNLOADING')")
        val dao = repository.database.downloadedEpisodeDao()
        val selectionArgs = resultStatement
        // A null URL binds SQL NULL, which equals no row.
        if (animeUrl == null) {
            selectionArgs.bindNull(1)
        } else {
            selectionArgs.bindString(1, animeUrl)
        }
        val parsedQuery = CancellationSignal()
        val condition = dao.database
        val baseFilter = selectionArgs
        val sqlQuestions = condition
        return CoroutineUtils.executeQueryWithSignal(sqlQuestions, parsedQuery, QueryCallable(dao, baseFilter, 12))
    }
}
