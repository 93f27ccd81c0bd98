package app.library

import android.os.CancellationSignal
import app.coroutines.CoroutineUtils
import app.db.RoomStatement
import app.db.queries.QueryCallable

class ActiveEpisodeLookup(
    private val repository: DownloadRepository,
    private val animeUrl: String?,
    private val episodeNumber: Int
) {
    suspend fun load(): String? {
        // Only SEARCH_LINKS, QUEUED and DOWNLOADING rows count as active, and LIMIT 1 keeps at
        // most one id for this episode.
        val resultStatement = RoomStatement.acquire(2, "SELECT id FROM downloadedEpisode WHERE animeUrl = ? AND episodeNumber = ? AND (status = 'SEARCH_LINKS' OR status = 'QUEUED' OR status = 'DOWNLOADING') LIMIT 1")
        val dao = repository.database.downloadedEpisodeDao()
        val selectionArgs = resultStatement
        // Binding NULL makes animeUrl = ? false for every row in SQL, so a null URL matches
        // nothing.
        if (animeUrl == null) {
            selectionArgs.bindNull(1)
        } else {
            selectionArgs.bindString(1, animeUrl)
        }
        val limit = episodeNumber.toLong()
        selectionArgs.bindLong(2, limit)
        val parsedQuery = CancellationSignal()
        val condition = dao.database
        val baseFilter = selectionArgs
        val sqlQuestions = condition
        return CoroutineUtils.executeQueryWithSignal(sqlQuestions, parsedQuery, QueryCallable(dao, baseFilter, 8))
    }
}
