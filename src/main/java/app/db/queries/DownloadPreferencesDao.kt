/*
 * Saves, reads, observes and deletes each anime's download choices in the download_preferences
 * table through Room; every query except clear filters by animeUrl. Writes run in their own
 * transaction on Room's transaction path. One-shot reads release their statement after use, and
 * the flow keeps its statement until its callable is finalized.
 */
package app.db.queries

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query as roomQuery
import pelvedex.DownloadPreferencesEntity
import java.util.concurrent.Callable

/**
 * Room DAO of the download_preferences table: the voice acting and quality last chosen for the
 * downloads of each anime.
 */
class DownloadPreferencesDao(private val __db: RoomDatabase) {
    private val __insertionAdapterOfDownloadPreferences = DownloadTablesInsertAdapter(__db, 0)

    /** The choice that the download choices dialog remembers (SaveVideoSourceAction). */
    suspend fun saveDownloadPreference(preferences: DownloadPreferencesEntity) {
        // The insert runs inside a transaction; an exception skips setTransactionSuccessful, so
        // endTransaction rolls the write back.
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __insertionAdapterOfDownloadPreferences.insert(preferences)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    /**
     * Returns the first matching row, or null when there is none. Columns are read by name, so the
     * entity's argument order does not have to match the table's column order.
     */
    suspend fun findForAnime(animeUrl: String): DownloadPreferencesEntity? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM download_preferences WHERE animeUrl = ?", 1)
        _statement.bindString(1, animeUrl)
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
            val _cursor = roomQuery(__db, _statement, false, null)
            try {
                if (!_cursor.moveToFirst()) {
                    null
                } else {
                    val c = RoomColumns(_cursor)
                    DownloadPreferencesEntity(c.text("animeUrl"), c.text("voiceActing"), c.text("quality"), c.text("qualitySource"))
                }
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }

    /** The preferences of one anime as they change; null while none are stored (the episode list's). */
    fun observeByAnimeUrl(animeUrl: String): kotlinx.coroutines.flow.Flow<DownloadPreferencesEntity?> {
        // The statement is bound once, when the flow is built. Room reruns call on every change to
        // download_preferences, so a save or delete for any anime makes this flow emit again,
        // possibly with the same value.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM download_preferences WHERE animeUrl = ?", 1)
        _statement.bindString(1, animeUrl)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("download_preferences"), object : Callable<DownloadPreferencesEntity?> {
            override fun call(): DownloadPreferencesEntity? {
                val _cursor = roomQuery(__db, _statement, false, null)
                try {
                    if (!_cursor.moveToFirst()) return null
                    val c = RoomColumns(_cursor)
                    return DownloadPreferencesEntity(c.text("animeUrl"), c.text("voiceActing"), c.text("quality"), c.text("qualitySource"))
                } finally {
                    _cursor.close()
                }
            }

            // Releases the pooled statement only when the callable is collected, because each
            // rerun still needs it.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    suspend fun delete(animeUrl: String) {
        CoroutinesRoom.execute(__db, true, Callable {
            // The statement is compiled inside the callable and closed after endTransaction, so it
            // is freed whether the delete commits or throws; a url with no row deletes nothing.
            val _stmt = __db.compileStatement("DELETE FROM download_preferences WHERE animeUrl = ?")
            _stmt.bindString(1, animeUrl)
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
                _stmt.close()
            }
        })
    }

    suspend fun clear() {
        CoroutinesRoom.execute(__db, true, Callable {
            // There is no WHERE clause, so this removes every anime's preferences.
            val _stmt = __db.compileStatement("DELETE FROM download_preferences")
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
                _stmt.close()
            }
        })
    }
}
