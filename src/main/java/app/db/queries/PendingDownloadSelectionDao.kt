/*
 * Keeps download choices that still wait on the user, one row per anime episode, read back as
 * PendingDownloadSelection2 values. Every read goes through readAll, which closes the cursor but
 * leaves the statement to its caller. The one-shot suspend reads release the statement at once,
 * while the two flows reuse it across Room's re-runs and release it only in finalize. Every delete
 * goes through the private delete helper, which binds its arguments by position inside a write
 * transaction.
 */
package app.db.queries

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query as roomQuery
import kotlinx.coroutines.flow.Flow
import pelvedex.PendingDownloadSelection2
import java.util.concurrent.Callable

/**
 * Room DAO of the pending_download_selections table: episodes queued for download that still wait
 * for the user's choice of voice acting or quality.
 */
class PendingDownloadSelectionDao(@JvmField val database: RoomDatabase) {
    private val __insertionAdapterOfPendingDownloadSelection = DownloadTablesInsertAdapter(database, 1)

    /**
     * The insert and its transaction commit together, and the Long returned is whatever the
     * adapter's insertAndReturnId gives.
     */
    suspend fun insert(selection: PendingDownloadSelection2): Long =
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                val _result = __insertionAdapterOfPendingDownloadSelection.insertAndReturnId(selection)
                database.setTransactionSuccessful()
                _result
            } finally {
                database.endTransaction()
            }
        })

    suspend fun getAllPendingSelections(): List<PendingDownloadSelection2> {
        // Ordered by id ascending, so the list follows the row ids.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM pending_download_selections ORDER BY id ASC", 0)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            try {
                readAll(_statement)
            } finally {
                _statement.release()
            }
        })
    }

    /** One pending choice by its id (app.library.ClearPendingDownloadAction), null when it is gone. */
    suspend fun getPendingSelection(id: Long): PendingDownloadSelection2? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM pending_download_selections WHERE id = ?", 1)
        _statement.bindLong(1, id)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            try {
                // Only the first row is kept, and no row with the id gives null.
                readAll(_statement).firstOrNull()
            } finally {
                _statement.release()
            }
        })
    }

    suspend fun getPendingSelections(animeUrl: String): List<PendingDownloadSelection2> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM pending_download_selections WHERE animeUrl = ? ORDER BY id ASC", 1)
        _statement.bindString(1, animeUrl)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            try {
                readAll(_statement)
            } finally {
                _statement.release()
            }
        })
    }

    fun observePendingSelections(): Flow<List<PendingDownloadSelection2>> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM pending_download_selections ORDER BY id ASC", 0)
        return CoroutinesRoom.createFlow(database, false, arrayOf("pending_download_selections"), object : Callable<List<PendingDownloadSelection2>> {
            override fun call(): List<PendingDownloadSelection2> = readAll(_statement)

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /** The pending selections of one anime as they change (the episode list's). */
    fun observeSelections(animeUrl: String): Flow<List<PendingDownloadSelection2>> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM pending_download_selections WHERE animeUrl = ? ORDER BY id ASC", 1)
        _statement.bindString(1, animeUrl)
        // The rows are filtered by animeUrl, but the flow re-runs on any write to the table, since
        // Room tracks changes per table, not per row.
        return CoroutinesRoom.createFlow(database, false, arrayOf("pending_download_selections"), object : Callable<List<PendingDownloadSelection2>> {
            override fun call(): List<PendingDownloadSelection2> = readAll(_statement)

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    suspend fun deletePendingSelection(id: Long) = delete("DELETE FROM pending_download_selections WHERE id = ?", id)

    /** Drops an episode's pending choice, under the name SaveTitleAction calls (the episode list's cancel). */
    suspend fun save(animeUrl: String, episodeNumber: Int) =
        delete("DELETE FROM pending_download_selections WHERE animeUrl = ? AND episodeNumber = ?", animeUrl, episodeNumber.toLong())

    /**
     * No arguments are bound, so every row is deleted.
     */
    suspend fun clear() = delete("DELETE FROM pending_download_selections")

    /**
     * Arguments bind to placeholders in order from index 1. A Long goes through bindLong and
     * anything else is bound as its toString text. For example, save("u", 3) passes "u" and 3L,
     * giving bindString(1, "u") and bindLong(2, 3); an Int passed as is would be bound as the text
     * "3". The statement is closed in the outer finally even when binding or the delete fails.
     */
    private suspend fun delete(sql: String, vararg args: Any) {
        CoroutinesRoom.execute(database, true, Callable {
            val _stmt = database.compileStatement(sql)
            try {
                args.forEachIndexed { i, arg -> if (arg is Long) _stmt.bindLong(i + 1, arg) else _stmt.bindString(i + 1, arg.toString()) }
                database.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Capacity starts at the cursor's row count. The cursor is closed on every path, but the
     * statement is not.
     */
    private fun readAll(_statement: RoomSQLiteQuery): List<PendingDownloadSelection2> {
        val _cursor = roomQuery(database, _statement, false, null)
        try {
            val _result = ArrayList<PendingDownloadSelection2>(_cursor.count)
            while (_cursor.moveToNext()) _result.add(__entityCursorConverter(_cursor))
            return _result
        } finally {
            _cursor.close()
        }
    }

    /**
     * Each column is read by name and passed in the constructor's positional order. The JSON
     * columns stay as raw text here and are not parsed.
     */
    private fun __entityCursorConverter(cursor: Cursor): PendingDownloadSelection2 {
        val c = RoomColumns(cursor)
        return PendingDownloadSelection2(
            c.long("id"),
            c.text("animeUrl"),
            c.text("animeTitle"),
            c.text("animePosterUrl"),
            c.int("animeId"),
            c.int("episodeNumber"),
            c.text("siteJson"),
            c.text("voiceActingsJson"),
            c.text("qualitiesJson"),
            c.text("missedField"),
            c.text("missedValue"),
            c.text("fragmentsByVoiceActingJson"),
        )
    }
}
