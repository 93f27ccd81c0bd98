/*
 * Stores saved titles and read chapters through Room. Entities are turned into bound statement
 * columns on the way in, and cursor rows are turned back into entities on the way out. Every write
 * runs inside its own transaction, either through one of the two insertion adapters or through a
 * compiled statement. Suspend methods pass their work to CoroutinesRoom.execute, and several
 * blocking methods first assert that they are not inside a suspending transaction. Observed
 * queries use CoroutinesRoom.createFlow, which binds the query once and re-runs it whenever a
 * named table changes; one-shot reads release their query as soon as the cursor closes.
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
import pelvedex.MangaChapterEntity
import pelvedex.MangaHistoryEntity
import pelvedex.MangaInfoEntity
import ru.bramemex.aniblast.data.source.ChapterPageListConverter
import ru.bramemex.aniblast.data.source.QualityImageConverter
import ru.bramemex.aniblast.data.source.RatingConverter
import ru.bramemex.aniblast.domain.models.ChapterData
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import java.util.concurrent.Callable

/**
 * Room DAO of the mangaInfo table (saved titles, favourites) and the mangaChapter table (read
 * chapters with the title embedded under mangaInfo_ and the chapter, its current page included,
 * under chapterData_).
 */
class MangaDao(private val __db: RoomDatabase) {
    /**
     * Shared by the chapter adapter and the chapter cursor converter, so the mangaChapter poster,
     * rating and page columns are written and read with the same encoding; the mangaInfo table
     * uses none of these three converters.
     */
    private val __qualityImageConverter = QualityImageConverter()
    private val __ratingConverter = RatingConverter()
    private val __chapterPageListConverter = ChapterPageListConverter()
    /**
     * Prepared write used only by deletePendingDownloads, taken with acquire and handed back with
     * release around each run.
     */
    private val __preparedStmtOfDeleteUnused = WriteStatements(__db, 22)

    /**
     * INSERT OR REPLACE deletes a row that conflicts on a unique key and inserts the new one, so
     * every column, isFavorite and favoriteAddedAt included, takes this entity's values rather
     * than keeping the stored ones.
     */
    private val __insertionAdapterOfMangaInfoEntity = object : EntityInsertionAdapter<MangaInfoEntity>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `mangaInfo` (`site`,`url`,`firstChapterUrl`,`lowUrl`,`highUrl`,`type`,`title`,`alternativeTitle`,`chapterAmount`,`genres`,`ageOfRestriction`,`status`,`currentRating`,`maxRating`,`dateOfReleased`,`description`,`seeAlso`,`linkedMangas`,`isFavorite`,`favoriteAddedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Placeholder n binds the n-th column named in createQuery. The poster is split over
        // lowUrl and highUrl and the names over title and alternativeTitle; a null poster passes
        // null for both URLs, and the reader rebuilds a poster only when highUrl is present.
        override fun bind(statement: SupportSQLiteStatement, entity: MangaInfoEntity) {
            statement.bindString(1, entity.site.name)
            statement.bindString(2, entity.url)
            RoomColumns.bindText(statement, 3, entity.firstChapterUrl)
            RoomColumns.bindText(statement, 4, entity.poster?.lowUrl)
            RoomColumns.bindText(statement, 5, entity.poster?.highUrl)
            RoomColumns.bindText(statement, 6, entity.type)
            statement.bindString(7, entity.names.title)
            RoomColumns.bindText(statement, 8, entity.names.alternativeTitle)
            // Nullable Int gets an explicit bindNull; the reader turns it back with longOrNull, so
            // a missing amount round-trips as null rather than 0.
            if (entity.chapterAmount == null) statement.bindNull(9) else statement.bindLong(9, entity.chapterAmount.toLong())
            statement.bindString(10, RoomColumns.toJson(entity.genres))
            RoomColumns.bindText(statement, 11, entity.ageOfRestriction)
            RoomColumns.bindText(statement, 12, entity.status)
            // Float is widened to a double for SQLite and read back through c.float, so values
            // like 4.7f may come back with float rounding.
            statement.bindDouble(13, entity.rating.currentRating.toDouble())
            statement.bindLong(14, entity.rating.maxRating.toLong())
            RoomColumns.bindText(statement, 15, entity.dateOfReleased)
            RoomColumns.bindText(statement, 16, entity.description)
            statement.bindString(17, RoomColumns.toJson(entity.seeAlso))
            // A null list stays a null column instead of JSON; the cursor converter checks the
            // text first, so it reads back as null.
            RoomColumns.bindText(statement, 18, entity.linkedMangas?.let { RoomColumns.toJson(it) })
            // Stored as 1 or 0; getFavorites and the two poster queries filter on exactly these
            // values.
            statement.bindLong(19, if (entity.isFavorite) 1L else 0L)
            // getFavorites orders by this value, newest first.
            statement.bindLong(20, entity.favoriteAddedAt)
        }
    }

    /**
     * Each chapter row carries its own copy of the title's fields under mangaInfo_, so every
     * chapter query here reads title data without joining mangaInfo.
     */
    private val __insertionAdapterOfMangaChapterEntity = object : EntityInsertionAdapter<MangaChapterEntity>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `mangaChapter` (`updatedTime`,`mangaInfo_site`,`mangaInfo_url`,`mangaInfo_firstChapterUrl`,`mangaInfo_poster`,`mangaInfo_type`,`mangaInfo_names`,`mangaInfo_chapterAmount`,`mangaInfo_genres`,`mangaInfo_ageOfRestriction`,`mangaInfo_status`,`mangaInfo_rating`,`mangaInfo_dateOfReleased`,`mangaInfo_description`,`mangaInfo_seeAlso`,`mangaInfo_linkedMangas`,`mangaInfo_isFavorite`,`mangaInfo_shikiLink`,`chapterData_title`,`chapterData_url`,`chapterData_nextChapterUrl`,`chapterData_pages`,`chapterData_currentPage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Unlike the mangaInfo table, the poster and rating go through converters into single
        // columns, and the names and shikiLink are stored as JSON text.
        override fun bind(statement: SupportSQLiteStatement, entity: MangaChapterEntity) {
            val info = entity.mangaInfo
            val chapter = entity.chapterData
            statement.bindLong(1, entity.updatedTime)
            statement.bindString(2, info.site.name)
            statement.bindString(3, info.url)
            RoomColumns.bindText(statement, 4, info.firstChapterUrl)
            RoomColumns.bindText(statement, 5, __qualityImageConverter.from(info.poster))
            RoomColumns.bindText(statement, 6, info.type)
            statement.bindString(7, RoomColumns.toJson(info.names))
            if (info.chapterAmount == null) statement.bindNull(8) else statement.bindLong(8, info.chapterAmount.toLong())
            statement.bindString(9, RoomColumns.toJson(info.genres))
            RoomColumns.bindText(statement, 10, info.ageOfRestriction)
            RoomColumns.bindText(statement, 11, info.status)
            // The !! throws NullPointerException when the converter yields null; the insert then
            // never runs and the transaction ends without being marked successful, so nothing is
            // written.
            statement.bindString(12, __ratingConverter.from(info.rating)!!)
            RoomColumns.bindText(statement, 13, info.dateOfReleased)
            RoomColumns.bindText(statement, 14, info.description)
            statement.bindString(15, RoomColumns.toJson(info.seeAlso))
            RoomColumns.bindText(statement, 16, info.linkedMangas?.let { RoomColumns.toJson(it) })
            statement.bindLong(17, if (info.isFavorite) 1L else 0L)
            RoomColumns.bindText(statement, 18, info.shikiLink?.let { RoomColumns.toJson(it) })
            statement.bindString(19, chapter.title)
            statement.bindString(20, chapter.url)
            RoomColumns.bindText(statement, 21, chapter.nextChapterUrl)
            // Same rule as the rating: a null page list encoding aborts the whole chapter write.
            statement.bindString(22, __chapterPageListConverter.from(chapter.pages)!!)
            statement.bindLong(23, chapter.currentPage.toLong())
        }
    }

    /** Insert or replace of a title, on the caller's thread. */
    fun insert(entity: MangaInfoEntity) {
        // Room rejects this blocking call when it is made from the context of a suspending
        // transaction.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfMangaInfoEntity.insert(entity)
            // The transaction must be marked successful before endTransaction commits; if the
            // adapter throws, this line is skipped and endTransaction rolls back.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /** Saves a read chapter with its current page. */
    suspend fun insertChapter(entity: MangaChapterEntity) {
        // Passing true runs the Callable on Room's transaction executor; the explicit begin and
        // end calls still wrap the single insert.
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __insertionAdapterOfMangaChapterEntity.insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    fun getByUrl(url: String): MangaInfoEntity? {
        // The query comes from Room's pool with one argument slot and must be released once the
        // cursor is done.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM mangaInfo WHERE url = ?", 1)
        _statement.bindString(1, url)
        __db.assertNotSuspendingTransaction()
        val _cursor = roomQuery(__db, _statement, false, null)
        try {
            // Only the first matching row is mapped; an empty cursor yields null.
            return if (_cursor.moveToFirst()) __mangaInfoCursorConverter(_cursor) else null
        } finally {
            _cursor.close()
            // Released after the cursor closes; the statement must not be touched after this.
            _statement.release()
        }
    }

    /** The stored manga of the url as it changes (the title page's favourite state). */
    fun observeMangaInfo(url: String): Flow<MangaInfoEntity?> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM mangaInfo WHERE url = ?", 1)
        _statement.bindString(1, url)
        // Re-runs call() whenever mangaInfo changes and emits null while no row has the url.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("mangaInfo"), object : Callable<MangaInfoEntity?> {
            override fun call(): MangaInfoEntity? {
                val _cursor = roomQuery(__db, _statement, false, null)
                try {
                    return if (_cursor.moveToFirst()) __mangaInfoCursorConverter(_cursor) else null
                } finally {
                    _cursor.close()
                }
            }

            // The statement is bound once and reused by every re-run, so it goes back to the pool
            // only when this Callable is collected.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /** The first title whose stored url ends with the given path. */
    fun findByUrlSuffix(urlPath: String): MangaInfoEntity? {
        // With url "site/a/b" (length 8) and path "a/b" (length 3), the start is 8 - 3 + 1 = 6, so
        // substr gives "a/b" and the row matches. The ?1 form reuses the single bound argument
        // twice.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM mangaInfo WHERE substr(url, length(url) - length(?1) + 1) = ?1 LIMIT 1", 1)
        _statement.bindString(1, urlPath)
        __db.assertNotSuspendingTransaction()
        val _cursor = roomQuery(__db, _statement, false, null)
        try {
            return if (_cursor.moveToFirst()) __mangaInfoCursorConverter(_cursor) else null
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Runs the blocking lookup on Room's query executor with a cancellation signal; getByUrl
     * acquires and releases its own statement.
     */
    suspend fun getMangaInfo(url: String): MangaInfoEntity? =
        CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable { getByUrl(url) })

    /** The stored titles of a user list, the last added first (the bookmarks' list tabs, TitleListRepository.observeTitlesInList). */
    fun observeInList(listId: Long): Flow<List<MangaInfoEntity>> {
        // Order follows when the title joined the list (m.addedAt), not any mangaInfo column; a
        // title appears once per membership row of that list.
        val _statement = RoomSQLiteQuery.acquire("SELECT t.* FROM mangaInfo t INNER JOIN title_list_membership m ON m.titleUrl = t.url WHERE m.listId = ? ORDER BY m.addedAt DESC", 1)
        _statement.bindLong(1, listId)
        // Both tables are observed, so adding a title to a list or removing it re-emits even when
        // no mangaInfo row changed.
        return observeInfos(_statement, "mangaInfo", "title_list_membership")
    }

    fun getFavorites(): Flow<List<MangaInfoEntity>> {
        // Zero arguments: nothing is bound, and the reader relies on isFavorite holding exactly 1
        // for favourites.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM mangaInfo WHERE isFavorite = 1 ORDER BY favoriteAddedAt DESC", 0)
        return observeInfos(_statement, "mangaInfo")
    }

    /** The rows of a title query, read again whenever one of its tables changes. */
    private fun observeInfos(_statement: RoomSQLiteQuery, vararg tables: String): Flow<List<MangaInfoEntity>> =
        CoroutinesRoom.createFlow(__db, false, arrayOf(*tables), object : Callable<List<MangaInfoEntity>> {
            override fun call(): List<MangaInfoEntity> {
                val _cursor = roomQuery(__db, _statement, false, null)
                try {
                    // The cursor's row count presizes the list before the rows are mapped one by
                    // one.
                    val _result = ArrayList<MangaInfoEntity>(_cursor.count)
                    while (_cursor.moveToNext()) _result.add(__mangaInfoCursorConverter(_cursor))
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // Same ownership as in observeMangaInfo: the shared statement outlives each cursor and
            // is released on collection.
            protected fun finalize() {
                _statement.release()
            }
        })

    suspend fun deleteManga(url: String) {
        CoroutinesRoom.execute(__db, true, Callable {
            // The title row is not deleted; only its favourite flag is cleared, so it stays
            // readable by getByUrl and by the list queries.
            val _stmt = __db.compileStatement("UPDATE mangaInfo SET isFavorite = 0 WHERE url = ?")
            _stmt.bindString(1, url)
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
                // Closed after endTransaction in the finally block, so the compiled statement is
                // freed even when the update throws.
                _stmt.close()
            }
        })
    }

    fun getChapterSnapshot(mangaUrl: String, chapterUrl: String): MangaChapterEntity? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM mangaChapter WHERE mangaInfo_url = ? AND chapterData_url = ?", 2)
        _statement.bindString(1, mangaUrl)
        _statement.bindString(2, chapterUrl)
        // chaptersNow releases the statement, so each call acquires a fresh one; extra rows beyond
        // the first are mapped and then dropped.
        return chaptersNow(_statement).firstOrNull()
    }

    fun getChapters(mangaUrl: String): List<MangaChapterEntity> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM mangaChapter WHERE mangaInfo_url = ?", 1)
        _statement.bindString(1, mangaUrl)
        return chaptersNow(_statement)
    }

    /** Every stored chapter row (app.titles5.ProfileStatsLoader: the profile's read stats). */
    fun allChapters(): List<MangaChapterEntity> {
        // Runs on the caller's thread without the suspending-transaction check the title lookups
        // make.
        return chaptersNow(RoomSQLiteQuery.acquire("SELECT * FROM mangaChapter", 0))
    }

    fun observeChapters(mangaUrl: String): Flow<List<MangaChapterEntity>> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM mangaChapter WHERE mangaInfo_url = ?", 1)
        _statement.bindString(1, mangaUrl)
        // Re-runs only on mangaChapter changes; edits to the mangaInfo table do not re-emit, since
        // chapter rows hold their own title copy.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("mangaChapter"), object : Callable<List<MangaChapterEntity>> {
            override fun call(): List<MangaChapterEntity> {
                val _cursor = roomQuery(__db, _statement, false, null)
                try {
                    val _result = ArrayList<MangaChapterEntity>(_cursor.count)
                    while (_cursor.moveToNext()) _result.add(__mangaChapterCursorConverter(_cursor))
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /** The home feed's unread chapters of a site: each title's latest read chapter, newest first, at most 10 (SiteFeedCollector's query). */
    fun observeRecentChapters(site: Site): Flow<List<MangaChapterEntity>> {
        // Because max() appears, SQLite takes each group's bare columns from the row with the
        // largest updatedTime, so one row per title is its most recent chapter. HAVING drops
        // groups whose maximum is 0.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM mangaChapter WHERE mangaInfo_site = ? GROUP BY mangaInfo_url HAVING MAX(updatedTime) ORDER BY updatedTime DESC LIMIT 10", 1)
        _statement.bindString(1, site.name)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("mangaChapter"), object : Callable<List<MangaChapterEntity>> {
            override fun call(): List<MangaChapterEntity> {
                val _cursor = roomQuery(__db, _statement, false, null)
                try {
                    val _result = ArrayList<MangaChapterEntity>(_cursor.count)
                    while (_cursor.moveToNext()) _result.add(__mangaChapterCursorConverter(_cursor))
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /** The number of read chapters of each title of a site (the home feed's posters' marks; SiteFeedCollector's query). */
    fun observeReadCounts(site: Site): Flow<List<pelvedex.WatchedTitleCount>> {
        // Counts distinct chapter URLs, so rows for c1, c1 and c2 of one title give 2.
        val _statement = RoomSQLiteQuery.acquire("SELECT mangaInfo_url AS url, COUNT(DISTINCT chapterData_url) AS count FROM mangaChapter WHERE mangaInfo_site = ? GROUP BY mangaInfo_url", 1)
        _statement.bindString(1, site.name)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("mangaChapter"), object : Callable<List<pelvedex.WatchedTitleCount>> {
            override fun call(): List<pelvedex.WatchedTitleCount> {
                val _cursor = roomQuery(__db, _statement, false, null)
                try {
                    val _result = ArrayList<pelvedex.WatchedTitleCount>(_cursor.count)
                    // Read by position: index 0 is url and index 1 is count, matching the SELECT
                    // order.
                    while (_cursor.moveToNext()) _result.add(pelvedex.WatchedTitleCount(_cursor.getString(0), _cursor.getInt(1)))
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /** Drops the read chapters of one title. */
    suspend fun deleteByName(mangaUrl: String) {
        CoroutinesRoom.execute(__db, true, Callable {
            // Removes only chapter rows; the title's mangaInfo row and favourite state are left
            // untouched.
            val _stmt = __db.compileStatement("DELETE FROM mangaChapter WHERE mangaInfo_url = ?")
            _stmt.bindString(1, mangaUrl)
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

    suspend fun getChapterAmount(mangaUrl: String?): Int? {
        val _statement = RoomSQLiteQuery.acquire("SELECT mangaInfo_chapterAmount FROM mangaChapter WHERE mangaInfo_url = ? LIMIT 1", 1)
        // A null url binds NULL, and "= NULL" matches no row in SQL, so the result is then null.
        if (mangaUrl == null) _statement.bindNull(1) else _statement.bindString(1, mangaUrl)
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
            val _cursor = roomQuery(__db, _statement, false, null)
            try {
                // Returns null both when there is no row and when the stored amount is NULL.
                if (_cursor.moveToFirst() && !_cursor.isNull(0)) _cursor.getInt(0) else null
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }

    /** Posters of the titles that are no favourite, to evict from the poster cache. */
    suspend fun getUnfavoritedImages(): List<QualityImage> = queryImages("SELECT lowUrl, highUrl FROM mangaInfo WHERE isFavorite = 0 AND highUrl IS NOT NULL")

    /** Posters of the favourites whose title has no finished download. */
    suspend fun getRemovedFavoriteImages(): List<QualityImage> = queryImages("SELECT lowUrl, highUrl FROM mangaInfo WHERE isFavorite = 1 AND highUrl IS NOT NULL AND url NOT IN (SELECT mangaUrl FROM downloadedChapter WHERE status = 'DONE')")

    /** Drops the stored titles that no favourite, finished download or list keeps (statement 22). */
    suspend fun deletePendingDownloads() {
        CoroutinesRoom.execute(__db, true, Callable {
            // The prepared statement is returned in the outer finally, so it goes back even if
            // beginTransaction or the delete throws.
            val _stmt = __preparedStmtOfDeleteUnused.acquire()
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeleteUnused.release(_stmt)
            }
        })
    }

    private suspend fun queryImages(sql: String): List<QualityImage> {
        val _statement = RoomSQLiteQuery.acquire(sql, 0)
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
            val _cursor = roomQuery(__db, _statement, false, null)
            try {
                val _result = ArrayList<QualityImage>(_cursor.count)
                while (_cursor.moveToNext()) {
                    // A null lowUrl becomes an empty string. Both callers filter on highUrl IS NOT
                    // NULL, so column 1 always holds text here.
                    _result.add(QualityImage(_cursor.getString(0) ?: "", _cursor.getString(1)))
                }
                _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }

    fun deleteAllChapters() {
        __db.assertNotSuspendingTransaction()
        // Compiled on the caller's thread after the suspending-transaction check; it clears every
        // chapter row for all sites.
        val _stmt = __db.compileStatement("DELETE FROM mangaChapter")
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            _stmt.close()
        }
    }

    /** One page of the read history of a site: the last chapter of each title, newest first, with all its chapters. */
    fun getHistoryPage(site: Site, limit: Int, offset: Int): List<MangaHistoryEntity> {
        // Same grouping as observeRecentChapters, paged: limit 20 with offset 40 returns titles 41
        // to 60 by latest read time.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM mangaChapter WHERE mangaInfo_site = ? GROUP BY mangaInfo_url HAVING MAX(updatedTime) ORDER BY updatedTime DESC LIMIT ? OFFSET ?", 3)
        _statement.bindString(1, site.name)
        _statement.bindLong(2, limit.toLong())
        _statement.bindLong(3, offset.toLong())
        __db.assertNotSuspendingTransaction()
        // One transaction spans the page query and each per-title getChapters call, so all reads
        // see the same database state.
        __db.beginTransaction()
        try {
            val _result = ArrayList<MangaHistoryEntity>()
            // Issues one extra query per title. Each entry pairs the title's latest chapter row
            // with all of its rows, which getChapters returns in no set order.
            for (manga in chaptersNow(_statement)) {
                _result.add(MangaHistoryEntity(manga, ArrayList(getChapters(manga.mangaInfo.url))))
            }
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Maps every row, then releases the statement, so callers must not reuse it afterwards;
     * getHistoryPage relies on this for both of its queries.
     */
    private fun chaptersNow(_statement: RoomSQLiteQuery): List<MangaChapterEntity> {
        val _cursor = roomQuery(__db, _statement, false, null)
        try {
            val _result = ArrayList<MangaChapterEntity>(_cursor.count)
            while (_cursor.moveToNext()) _result.add(__mangaChapterCursorConverter(_cursor))
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    private fun __mangaInfoCursorConverter(cursor: Cursor): MangaInfoEntity {
        val c = RoomColumns(cursor)
        // Read first because the poster exists only when highUrl is non-null; a null lowUrl then
        // becomes an empty string.
        val highUrl = c.text("highUrl")
        // Argument order must follow the MangaInfoEntity constructor. A null title becomes an
        // empty string, and linkedMangas is parsed only when its text is present, so a NULL column
        // stays null.
        return MangaInfoEntity(
            c.site("site"),
            c.text("url"),
            c.text("firstChapterUrl"),
            if (highUrl == null) null else QualityImage(c.text("lowUrl") ?: "", highUrl),
            c.text("type"),
            Names(c.text("title") ?: "", c.text("alternativeTitle")),
            c.longOrNull("chapterAmount")?.toInt(),
            c.stringList("genres"),
            c.text("ageOfRestriction"),
            c.text("status"),
            Rating(c.float("currentRating"), c.int("maxRating")),
            c.text("dateOfReleased"),
            c.text("description"),
            c.titleItems("seeAlso"),
            c.text("linkedMangas")?.let { c.titleItems("linkedMangas") },
            c.int("isFavorite") != 0,
            c.long("favoriteAddedAt"),
        )
    }

    private fun __mangaChapterCursorConverter(cursor: Cursor): MangaChapterEntity {
        val c = RoomColumns(cursor)
        // A NULL mangaInfo_url makes the !! throw and fails the whole read.
        val info = MangaInfo(
            c.site("mangaInfo_site"),
            c.text("mangaInfo_url")!!,
            c.text("mangaInfo_firstChapterUrl"),
            __qualityImageConverter.to(c.text("mangaInfo_poster")),
            c.text("mangaInfo_type"),
            c.names("mangaInfo_names"),
            c.longOrNull("mangaInfo_chapterAmount")?.toInt(),
            c.stringList("mangaInfo_genres"),
            c.text("mangaInfo_ageOfRestriction"),
            c.text("mangaInfo_status"),
            __ratingConverter.to(c.text("mangaInfo_rating")) ?: Rating(0f, 0),
            c.text("mangaInfo_dateOfReleased"),
            c.text("mangaInfo_description"),
            c.titleItems("mangaInfo_seeAlso"),
            c.text("mangaInfo_linkedMangas")?.let { c.titleItems("mangaInfo_linkedMangas") },
            c.int("mangaInfo_isFavorite") != 0,
            c.shikiLink("mangaInfo_shikiLink"),
        )
        // A null chapter title becomes an empty string, and a NULL chapterData_url makes the !!
        // throw. When the page converter returns null, the page list is empty.
        val chapter = ChapterData(
            c.text("chapterData_title") ?: "",
            c.text("chapterData_url")!!,
            c.text("chapterData_nextChapterUrl"),
            __chapterPageListConverter.to(c.text("chapterData_pages")) ?: emptyList(),
            c.int("chapterData_currentPage"),
        )
        // updatedTime orders the recent-chapter and history queries.
        return MangaChapterEntity(c.long("updatedTime"), info, chapter)
    }
}
