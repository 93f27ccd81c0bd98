/*
 * Saves and reads back the voice acting and quality last chosen in the player for each anime url.
 * save writes through the shared insert adapter inside a transaction, and getSelection reads one
 * row back as a TitleVideoSelectionEntity.
 */
package app.db.queries

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query as roomQuery
import pelvedex.TitleVideoSelectionEntity
import java.util.concurrent.Callable

/**
 * Room DAO of the title_video_selection table: the voice acting and quality last chosen in the
 * player for each anime.
 */
class TitleVideoSelectionDao(private val __db: RoomDatabase) {
    private val __insertionAdapterOfTitleVideoSelection = DownloadTablesInsertAdapter(__db, 3)

    suspend fun save(selection: TitleVideoSelectionEntity) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __insertionAdapterOfTitleVideoSelection.insert(selection)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    suspend fun getSelection(animeUrl: String?): TitleVideoSelectionEntity? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM title_video_selection WHERE animeUrl = ?", 1)
        // A null url binds NULL, and since animeUrl = NULL is never true in SQL, that query
        // matches no row and the call returns null.
        if (animeUrl == null) _statement.bindNull(1) else _statement.bindString(1, animeUrl)
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
            val _cursor = roomQuery(__db, _statement, false, null)
            try {
                // Only the first matching row is used. The cursor and the pooled statement are
                // released in finally.
                if (!_cursor.moveToFirst()) {
                    null
                } else {
                    val c = RoomColumns(_cursor)
                    TitleVideoSelectionEntity(c.long("updatedTime"), c.text("animeUrl"), c.text("dubber"), c.text("quality"), c.text("qualitySource"))
                }
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }
}
