package app.library

import android.os.CancellationSignal
import app.coroutines.CoroutineUtils
import app.db.RoomStatement
import app.db.queries.MangaCursorTask

class MangaChapterAmountLookup(
    private val repository: MangaRepositoryImpl,
    private val mangaUrl: String?
) {
    suspend fun load(): Int? {
        // Reads the chapter amount from one matching chapter row; when no chapter is stored for
        // the URL, no row matches.
        val resultStatement = RoomStatement.acquire(1, "SELECT mangaInfo_chapterAmount FROM mangaChapter WHERE mangaInfo_url = ? LIMIT 1")
        val dao = repository.database.mangaChapterDao()
        val selectionArgs = resultStatement
        // A null URL binds SQL NULL, which matches no row.
        if (mangaUrl == null) {
            selectionArgs.bindNull(1)
        } else {
            selectionArgs.bindString(1, mangaUrl)
        }
        val parsedQuery = CancellationSignal()
        val condition = dao.database
        val baseFilter = selectionArgs
        val sqlQuestions = condition
        return CoroutineUtils.executeQueryWithSignal(sqlQuestions, parsedQuery, MangaCursorTask(dao, baseFilter, 4))
    }
}
