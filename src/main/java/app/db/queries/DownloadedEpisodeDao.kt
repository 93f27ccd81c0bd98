/*
 * Keeps the downloadedEpisode rows through Room. An insert adapter writes a
 * DownloadedEpisodeEntity and returns its row id, a shared update helper runs every UPDATE and
 * DELETE in its own transaction, and readAll with __entityCursorConverter turns a cursor into
 * entities for both one-shot reads and flows. Suspending methods run on Room's executors,
 * hasDownloadedEpisodesForAnime runs on the caller's thread, and the observe methods rerun when
 * downloadedEpisode changes. Status lists in the SQL are written as literal constant names, which
 * matches how statuses are stored.
 */
package app.db.queries

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query as roomQuery
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow
import pelvedex.DownloadedEpisodeEntity
import ru.bramemex.aniblast.domain.models.DownloadStatus
import java.util.concurrent.Callable

/**
 * Room DAO of the downloadedEpisode table: one row per downloaded episode with its status and
 * progress. Status and site are stored as their constant names.
 */
class DownloadedEpisodeDao(private val __db: RoomDatabase) {
    /**
     * nullif(?, 0) binds an id of 0 as NULL, so a new entity with id 0 gets an id chosen by the
     * database, which insert returns. Any other id is written as given, and a clash on a key
     * replaces the stored row.
     */
    private val __insertionAdapterOfDownloadedEpisodeEntity = object : EntityInsertionAdapter<DownloadedEpisodeEntity>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `downloadedEpisode` (`id`,`animeUrl`,`animeTitle`,`animePosterUrl`,`episodeNumber`,`voiceActing`,`quality`,`videoUrl`,`localFilePath`,`status`,`progress`,`sizeBytes`,`site`,`updatedTime`,`fragments`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: DownloadedEpisodeEntity) {
            statement.bindLong(1, entity.entityId)
            statement.bindString(2, entity.animeUrl)
            statement.bindString(3, entity.animeTitle)
            RoomColumns.bindText(statement, 4, entity.animePosterUrl)
            statement.bindLong(5, entity.episodeNumber.toLong())
            statement.bindString(6, entity.voiceActing)
            statement.bindString(7, entity.quality)
            // The entity keeps no source url or size; the links and size are set later by id.
            statement.bindString(8, "")
            statement.bindString(9, entity.localFilePath)
            // Status and site are stored by constant name; the status queries below compare
            // against those names as string literals, so renaming a DownloadStatus constant means
            // editing those SQL strings too.
            statement.bindString(10, entity.status.name)
            statement.bindLong(11, entity.progress.toLong())
            statement.bindLong(12, 0L)
            statement.bindString(13, entity.site.name)
            statement.bindLong(14, entity.updatedTime)
            RoomColumns.bindText(statement, 15, entity.fragments)
        }
    }

    /**
     * Returns the row id from insertAndReturnId; the transaction commits only if the insert did
     * not throw.
     */
    suspend fun insert(entity: DownloadedEpisodeEntity): Long =
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                val _result = __insertionAdapterOfDownloadedEpisodeEntity.insertAndReturnId(entity)
                __db.setTransactionSuccessful()
                _result
            } finally {
                __db.endTransaction()
            }
        })

    suspend fun getById(id: Long): DownloadedEpisodeEntity? =
        query("SELECT * FROM downloadedEpisode WHERE id = ?", id).firstOrNull()

    suspend fun getByAnimeUrl(animeUrl: String): List<DownloadedEpisodeEntity> =
        query("SELECT * FROM downloadedEpisode WHERE animeUrl = ? ORDER BY episodeNumber ASC", animeUrl)

    /** Episodes that no download is working on: the ones a purge may drop. */
    suspend fun getInactive(): List<DownloadedEpisodeEntity> {
        // Returns every row whose status is outside the four listed ones. The statement is
        // released here because readAll, which the flows share, closes only its cursor.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM downloadedEpisode WHERE status NOT IN ('DOWNLOADING', 'QUEUED', 'SEARCH_LINKS', 'PENDING_SELECTION')", 0)
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
            try {
                readAll(_statement)
            } finally {
                _statement.release()
            }
        })
    }

    suspend fun getLocalFilePaths(animeUrl: String): List<String> {
        // Rows with an empty localFilePath are left out, so only rows that have a stored path are
        // listed.
        val _statement = RoomSQLiteQuery.acquire("SELECT localFilePath FROM downloadedEpisode WHERE animeUrl = ? AND localFilePath != ''", 1)
        _statement.bindString(1, animeUrl)
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
            val _cursor = roomQuery(__db, _statement, false, null)
            try {
                val _result = ArrayList<String>(_cursor.count)
                while (_cursor.moveToNext()) _result.add(_cursor.getString(0))
                _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }

    /** Ids of the title's episodes that a download is working on. */
    suspend fun getActiveDownloadIds(animeUrl: String?): List<Long> {
        // Here a download is working on an episode when its status is SEARCH_LINKS, QUEUED or
        // DOWNLOADING, so a PENDING_SELECTION row appears neither in this list nor in getInactive.
        // A null url binds NULL, which matches no row, so the list is then empty.
        val _statement = RoomSQLiteQuery.acquire("SELECT id FROM downloadedEpisode WHERE animeUrl = ? AND (status = 'SEARCH_LINKS' OR status = 'QUEUED' OR status = 'DOWNLOADING')", 1)
        if (animeUrl == null) _statement.bindNull(1) else _statement.bindString(1, animeUrl)
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
            val _cursor = roomQuery(__db, _statement, false, null)
            try {
                val _result = ArrayList<Long>(_cursor.count)
                while (_cursor.moveToNext()) _result.add(_cursor.getLong(0))
                _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }

    fun hasDownloadedEpisodesForAnime(animeUrl: String): Boolean {
        // Matches rows whose stored animeUrl ends with the argument; ?1 appears twice but is bound
        // once. For example, with stored a/b/c and argument b/c, 5 minus 3 plus 1 is 3, and substr
        // from position 3 gives b/c. Only rows marked DONE with a non-empty file count.
        val _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM downloadedEpisode WHERE substr(animeUrl, length(animeUrl) - length(?1) + 1) = ?1 AND status = 'DONE' AND localFilePath != '' LIMIT 1)", 1)
        _statement.bindString(1, animeUrl)
        // The method does not suspend, so the query runs on the calling thread with no coroutine
        // executor.
        val _cursor = roomQuery(__db, _statement, false, null)
        try {
            // EXISTS yields one row holding 1 or 0, so this is true only when some matching row
            // exists.
            return _cursor.moveToFirst() && _cursor.getInt(0) != 0
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    fun observeDownloads(): Flow<List<DownloadedEpisodeEntity>> {
        // Rows are sorted by animeUrl and then by episode number, both ascending, so each title's
        // episodes come together.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM downloadedEpisode ORDER BY animeUrl, episodeNumber ASC", 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("downloadedEpisode"), object : Callable<List<DownloadedEpisodeEntity>> {
            override fun call(): List<DownloadedEpisodeEntity> = readAll(_statement)

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /** The home feed's downloaded section: every row of at most [titles] titles with episodes not failed or cancelled (DownloadStatsLoader's query). */
    fun observeDownloadedTitles(titles: Int): Flow<List<DownloadedEpisodeEntity>> {
        // The subquery picks at most titles distinct urls among rows that are not failed or
        // cancelled, and the outer query returns every such row of those urls. For example, titles
        // 3 gives every qualifying episode of at most 3 titles, however many episodes each has.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM downloadedEpisode WHERE status NOT IN ('ERROR', 'ERROR_DISK_FULL', 'CANCELLED') AND animeUrl IN (SELECT DISTINCT animeUrl FROM downloadedEpisode WHERE status NOT IN ('ERROR', 'ERROR_DISK_FULL', 'CANCELLED') LIMIT ?) ORDER BY animeUrl, episodeNumber ASC", 1)
        _statement.bindLong(1, titles.toLong())
        return CoroutinesRoom.createFlow(__db, false, arrayOf("downloadedEpisode"), object : Callable<List<DownloadedEpisodeEntity>> {
            override fun call(): List<DownloadedEpisodeEntity> = readAll(_statement)

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /** How many titles have episodes not failed or cancelled (DownloadStatsLoader's count). */
    fun observeDownloadedTitlesCount(): Flow<Int> {
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(DISTINCT animeUrl) FROM downloadedEpisode WHERE status NOT IN ('ERROR', 'ERROR_DISK_FULL', 'CANCELLED')", 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("downloadedEpisode"), object : Callable<Int> {
            override fun call(): Int {
                val _cursor = roomQuery(__db, _statement, false, null)
                try {
                    return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /** The episode rows of one title, as they change. */
    fun observeByAnimeUrl(animeUrl: String): Flow<List<DownloadedEpisodeEntity>> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM downloadedEpisode WHERE animeUrl = ? ORDER BY episodeNumber ASC", 1)
        _statement.bindString(1, animeUrl)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("downloadedEpisode"), object : Callable<List<DownloadedEpisodeEntity>> {
            override fun call(): List<DownloadedEpisodeEntity> = readAll(_statement)

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * progress is turned into a Long so the update helper binds it as an integer rather than as
     * text; status is bound by its constant name.
     */
    suspend fun updateStatus(id: Long, progress: Int, status: DownloadStatus, updatedTime: Long) =
        update("UPDATE downloadedEpisode SET progress = ?, status = ?, updatedTime = ? WHERE id = ?", progress.toLong(), status.name, updatedTime, id)

    /** The episode row's file (DeleteEpisodeCoroutine, the repository's storeEpisodeDownloadPath). */
    suspend fun updateById(localFilePath: String, id: Long) =
        update("UPDATE downloadedEpisode SET localFilePath = ? WHERE id = ?", localFilePath, id)

    /** The chosen voice acting, quality and skip ranges (SaveRangesCoroutine, the repository's updateTitleLinks). */
    suspend fun saveRanges(voiceActing: String, quality: String, fragments: String?, id: Long) =
        update("UPDATE downloadedEpisode SET voiceActing = ?, quality = ?, fragments = ? WHERE id = ?", voiceActing, quality, fragments, id)

    /** Moves the rows in any of the three given statuses to the first one, with no progress. */
    suspend fun resetStatuses(status: DownloadStatus, first: DownloadStatus, second: DownloadStatus, third: DownloadStatus) =
        update("UPDATE downloadedEpisode SET status = ?, progress = 0 WHERE status IN (?, ?, ?)", status.name, first.name, second.name, third.name)

    /** Files of the rows in any of the given statuses. */
    suspend fun getLocalFilePaths(vararg statuses: DownloadStatus): List<String> {
        // Builds one placeholder per status, so two statuses give IN (?,?) with their names bound
        // at indices 1 and 2; the acquire size equals the number of statuses.
        val _statement = RoomSQLiteQuery.acquire("SELECT localFilePath FROM downloadedEpisode WHERE localFilePath != '' AND status IN (" + statuses.joinToString(",") { "?" } + ")", statuses.size)
        statuses.forEachIndexed { i, status -> _statement.bindString(i + 1, status.name) }
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
            val _cursor = roomQuery(__db, _statement, false, null)
            try {
                val _result = ArrayList<String>(_cursor.count)
                while (_cursor.moveToNext()) _result.add(_cursor.getString(0))
                _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }

    /**
     * Returns the count that executeUpdateDelete reports, which is 0 when no row has that id.
     */
    suspend fun deleteById(id: Long) = update("DELETE FROM downloadedEpisode WHERE id = ?", id)

    /** deleteById under the name CacheCleanupAction (the repository's deleteEpisode) calls. */
    suspend fun deleteOlderThan(id: Long) = deleteById(id)

    /**
     * Deletes every row of the title whatever its status; the files named in localFilePath are not
     * touched here.
     */
    suspend fun deleteDownloadsByUrl(animeUrl: String) = update("DELETE FROM downloadedEpisode WHERE animeUrl = ?", animeUrl)

    suspend fun deleteAll() = update("DELETE FROM downloadedEpisode")

    /**
     * Binds arguments in order from index 1: null as NULL, Long as an integer, and anything else
     * as its toString text, so an Int or enum passed directly is stored as text, and callers
     * convert Ints with toLong and enums with name. Returns the affected row count; the statement
     * is closed after the transaction ends, whether or not it committed.
     */
    private suspend fun update(sql: String, vararg args: Any?): Int =
        CoroutinesRoom.execute(__db, true, Callable {
            val _stmt = __db.compileStatement(sql)
            args.forEachIndexed { i, arg ->
                when (arg) {
                    null -> _stmt.bindNull(i + 1)
                    is Long -> _stmt.bindLong(i + 1, arg)
                    else -> _stmt.bindString(i + 1, arg.toString())
                }
            }
            __db.beginTransaction()
            try {
                val _result = _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
                _result
            } finally {
                __db.endTransaction()
                _stmt.close()
            }
        })

    /**
     * Takes SQL with one placeholder. A Long argument binds as an integer and anything else as
     * text, and the statement is released in finally because readAll does not release it.
     */
    private suspend fun query(sql: String, arg: Any): List<DownloadedEpisodeEntity> {
        val _statement = RoomSQLiteQuery.acquire(sql, 1)
        if (arg is Long) _statement.bindLong(1, arg) else _statement.bindString(1, arg.toString())
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
            try {
                readAll(_statement)
            } finally {
                _statement.release()
            }
        })
    }

    /**
     * Closes the cursor but leaves the statement alone, because the flows reuse theirs across
     * reruns; one-shot callers release it themselves.
     */
    private fun readAll(_statement: RoomSQLiteQuery): List<DownloadedEpisodeEntity> {
        val _cursor = roomQuery(__db, _statement, false, null)
        try {
            val _result = ArrayList<DownloadedEpisodeEntity>(_cursor.count)
            while (_cursor.moveToNext()) _result.add(__entityCursorConverter(_cursor))
            return _result
        } finally {
            _cursor.close()
        }
    }

    /**
     * Columns are read by name. Status is forced non-null and passed to valueOf, so a NULL or
     * unknown status throws; the stored videoUrl and sizeBytes columns are not read into the
     * entity.
     */
    private fun __entityCursorConverter(cursor: Cursor): DownloadedEpisodeEntity {
        val c = RoomColumns(cursor)
        return DownloadedEpisodeEntity(
            c.long("id"),
            c.text("animeUrl"),
            c.text("animeTitle"),
            c.text("animePosterUrl"),
            c.int("episodeNumber"),
            c.text("voiceActing"),
            c.text("quality"),
            c.text("localFilePath"),
            DownloadStatus.valueOf(c.text("status")!!),
            c.int("progress"),
            c.site("site"),
            c.long("updatedTime"),
            c.text("fragments"),
        )
    }
}
