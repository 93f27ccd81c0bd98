/*
 * Finds the id of one download row for a title URL and episode number whose status is
 * SEARCH_LINKS, QUEUED or DOWNLOADING, or null when none matches. The raw Room query binds both
 * arguments and runs through CoroutinesRoom with a cancellation signal.
 */
package app.library

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

class ActiveEpisodeLookup(
    private val repository: PendingSelectionParser,
    private val animeUrl: String?,
    private val episodeNumber: Int
) {
    suspend fun load(): Long? {
        val resultStatement = RoomSQLiteQuery.acquire("SELECT id FROM downloadedEpisode WHERE animeUrl = ? AND episodeNumber = ? AND (status = 'SEARCH_LINKS' OR status = 'QUEUED' OR status = 'DOWNLOADING') LIMIT 1", 2)
        val selectionArgs = resultStatement
        // A null URL is bound as SQL NULL, which the = comparison never matches, so the result is
        // null.
        if (animeUrl == null) {
            selectionArgs.bindNull(1)
        } else {
            selectionArgs.bindString(1, animeUrl)
        }
        val limit = episodeNumber.toLong()
        selectionArgs.bindLong(2, limit)
        val parsedQuery = CancellationSignal()
        val sqlQuestions = repository.database
        return CoroutinesRoom.execute(sqlQuestions, false, parsedQuery, Callable {
            try {
                sqlQuestions.query(selectionArgs, parsedQuery).use { if (it.moveToFirst()) it.getLong(0) else null }
            } finally {
                // Returns the statement to Room's pool even when the query throws.
                selectionArgs.release()
            }
        })
    }
}
