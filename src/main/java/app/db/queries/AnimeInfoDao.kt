/*
 * Reads and writes stored titles in the animeInfo table through Room. Writes bind an entity's
 * fields to the 26 columns of one INSERT OR REPLACE, and __entityCursorConverter rebuilds an
 * entity from a row by column name, so the two must change together when a column is added.
 * Suspending methods run through CoroutinesRoom, blocking ones run on the caller's thread, and the
 * Flow methods re-run their query whenever a listed table changes. The shared write statements are
 * acquired per call and released in a finally block after the update.
 */
package app.db.queries

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.query as roomQuery
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow
import pelvedex.AnimeInfoEntity
import ru.bramemex.aniblast.domain.models.EpisodesCount
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.Rating
import java.util.concurrent.Callable

/**
 * Room DAO of the animeInfo table, written in the form of Room's generated implementation. The
 * poster, names, episode count and rating are stored in their own columns; lists as JSON text.
 */
class AnimeInfoDao(private val __db: RoomDatabase) {
    /**
     * REPLACE means an entity that conflicts with an existing row's unique key deletes that row
     * and writes a new one. An upsert therefore sets every column, including isFavorite and
     * favoriteAddedAt, to the entity's values.
     */
    private val __insertionAdapterOfAnimeInfoEntity = object : EntityInsertionAdapter<AnimeInfoEntity>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `animeInfo` (`site`,`url`,`status`,`animeId`,`nextEpisodeDate`,`genres`,`ageOfRestriction`,`voiceActing`,`type`,`duration`,`dateOfReleased`,`description`,`linkedAnime`,`episodeParameters`,`screenshots`,`isFavorite`,`isSubscribeNewEpisodes`,`favoriteAddedAt`,`lowUrl`,`highUrl`,`title`,`alternativeTitle`,`lastEpisode`,`maxEpisode`,`currentRating`,`maxRating`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: AnimeInfoEntity) {
            // Placeholders are filled by position: index n here is the nth column in the INSERT
            // list, so reordering that list needs the same change here. The site is stored by its
            // name.
            statement.bindString(1, entity.site.name)
            statement.bindString(2, entity.url)
            RoomColumns.bindText(statement, 3, entity.status)
            statement.bindLong(4, entity.animeId.toLong())
            RoomColumns.bindText(statement, 5, entity.nextEpisodeDate)
            statement.bindString(6, RoomColumns.toJson(entity.genres))
            RoomColumns.bindText(statement, 7, entity.ageOfRestriction)
            statement.bindString(8, RoomColumns.toJson(entity.voiceActing))
            RoomColumns.bindText(statement, 9, entity.type)
            RoomColumns.bindText(statement, 10, entity.duration)
            RoomColumns.bindText(statement, 11, entity.dateOfReleased)
            // A null description is stored as an empty string, so it reads back as empty text
            // rather than null.
            statement.bindString(12, entity.description ?: "")
            statement.bindString(13, RoomColumns.toJson(entity.linkedAnime))
            RoomColumns.bindText(statement, 14, entity.episodeParameters?.let { RoomColumns.toJson(it) })
            statement.bindString(15, RoomColumns.toJson(entity.screenshots))
            // Booleans are stored as 1 or 0, and the converter reads any non-zero value as true.
            statement.bindLong(16, if (entity.isFavorite) 1L else 0L)
            statement.bindLong(17, if (entity.isSubscribeNewEpisodes) 1L else 0L)
            statement.bindLong(18, entity.favoriteAddedAt)
            RoomColumns.bindText(statement, 19, entity.poster?.lowUrl)
            RoomColumns.bindText(statement, 20, entity.poster?.highUrl)
            statement.bindString(21, entity.names.title)
            RoomColumns.bindText(statement, 22, entity.names.alternativeTitle)
            // lastEpisode is NULL exactly when episodesCount is null. That is how the converter
            // knows to return a null count.
            if (entity.episodesCount == null) statement.bindNull(23) else statement.bindLong(23, entity.episodesCount.lastEpisode.toLong())
            RoomColumns.bindText(statement, 24, entity.episodesCount?.maxEpisode)
            // currentRating is widened to a double for binding and read back as a float.
            statement.bindDouble(25, entity.rating.currentRating.toDouble())
            statement.bindLong(26, entity.rating.maxRating.toLong())
        }
    }

    private val __preparedStmtOfRemoveFavorite = WriteStatements(__db, 0)

    private val __preparedStmtOfDeleteUnused = WriteStatements(__db, 1)

    private val __preparedStmtOfSetSubscribed = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE animeInfo SET isSubscribeNewEpisodes = ? WHERE url = ?"
    }

    /**
     * The explicit transaction means an exception from the adapter rolls the insert back instead
     * of leaving a partial write.
     */
    suspend fun insert(entity: AnimeInfoEntity) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __insertionAdapterOfAnimeInfoEntity.insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    /** Insert or replace on the caller's thread. */
    fun upsert(entity: AnimeInfoEntity) {
        // Room's check, which throws if this blocking call is made from inside a suspending
        // transaction's context.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfAnimeInfoEntity.insert(entity)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Blocking lookup on the caller's thread. It returns the first matching row, or null when no
     * row has this url.
     */
    fun findByUrl(url: String): AnimeInfoEntity? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM animeInfo WHERE url = ?", 1)
        _statement.bindString(1, url)
        __db.assertNotSuspendingTransaction()
        val _cursor = roomQuery(__db, _statement, false, null)
        try {
            return if (_cursor.moveToFirst()) __entityCursorConverter(_cursor) else null
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /** The first title whose stored url ends with the given path. */
    fun findByUrlSuffix(urlPath: String): AnimeInfoEntity? {
        // ?1 appears twice and is bound once. substr starts at length(url) - length(path) + 1, so
        // it compares the url's last length(path) characters. For example, a 19-character url and
        // a 10-character path start at 10 and compare characters 10 to 19. A path longer than the
        // url leaves a compared part shorter than the path, so it cannot match.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM animeInfo WHERE substr(url, length(url) - length(?1) + 1) = ?1 LIMIT 1", 1)
        _statement.bindString(1, urlPath)
        __db.assertNotSuspendingTransaction()
        val _cursor = roomQuery(__db, _statement, false, null)
        try {
            return if (_cursor.moveToFirst()) __entityCursorConverter(_cursor) else null
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * The query runs with a cancellation signal, so cancelling the caller's coroutine can stop it.
     * The statement is released after its single run.
     */
    suspend fun getAnimeInfo(url: String): AnimeInfoEntity? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM animeInfo WHERE url = ?", 1)
        _statement.bindString(1, url)
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
            val _cursor = roomQuery(__db, _statement, false, null)
            try {
                if (_cursor.moveToFirst()) __entityCursorConverter(_cursor) else null
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }

    fun observeAnimeInfo(url: String): Flow<AnimeInfoEntity?> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM animeInfo WHERE url = ?", 1)
        _statement.bindString(1, url)
        // The callable re-runs on each change to animeInfo, so the statement is kept and released
        // only when the callable is finalized, not after the first read. The flow emits null while
        // no row has this url.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("animeInfo"), object : Callable<AnimeInfoEntity?> {
            override fun call(): AnimeInfoEntity? {
                val _cursor = roomQuery(__db, _statement, false, null)
                try {
                    return if (_cursor.moveToFirst()) __entityCursorConverter(_cursor) else null
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /** The stored titles of a user list, the last added first (the bookmarks' list tabs, TitleListRepository.observeTitlesInList). */
    fun observeInList(listId: Long): Flow<List<AnimeInfoEntity>> {
        // The inner join leaves out list entries whose titleUrl has no animeInfo row. Both tables
        // are watched, so adding to or removing from a list re-emits even when animeInfo is
        // unchanged. t.* returns only animeInfo's columns, which the converter reads by name.
        val _statement = RoomSQLiteQuery.acquire("SELECT t.* FROM animeInfo t INNER JOIN title_list_membership m ON m.titleUrl = t.url WHERE m.listId = ? ORDER BY m.addedAt DESC", 1)
        _statement.bindLong(1, listId)
        return observeInfos(_statement, "animeInfo", "title_list_membership")
    }

    fun getFavorites(): Flow<List<AnimeInfoEntity>> {
        // Newest favourite first, ordered by favoriteAddedAt, and re-emitted on any change to
        // animeInfo.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM animeInfo WHERE isFavorite = 1 ORDER BY favoriteAddedAt DESC", 0)
        return observeInfos(_statement, "animeInfo")
    }

    /** The rows of a title query, read again whenever one of its tables changes. */
    private fun observeInfos(_statement: RoomSQLiteQuery, vararg tables: String): Flow<List<AnimeInfoEntity>> =
        CoroutinesRoom.createFlow(__db, false, arrayOf(*tables), object : Callable<List<AnimeInfoEntity>> {
            override fun call(): List<AnimeInfoEntity> {
                val _cursor = roomQuery(__db, _statement, false, null)
                try {
                    // Sized to the cursor's row count. No rows give an empty list, never null.
                    val _result = ArrayList<AnimeInfoEntity>(_cursor.count)
                    while (_cursor.moveToNext()) _result.add(__entityCursorConverter(_cursor))
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })

    /** Posters of the titles that are no favourite, to evict from the poster cache. */
    suspend fun getUnfavoritedImages(): List<QualityImage> = queryImages("SELECT lowUrl, highUrl FROM animeInfo WHERE isFavorite = 0 AND highUrl IS NOT NULL")

    /** Posters of the favourites whose title has no finished download. */
    suspend fun getRemovedFavoriteImages(): List<QualityImage> = queryImages("SELECT lowUrl, highUrl FROM animeInfo WHERE isFavorite = 1 AND highUrl IS NOT NULL AND url NOT IN (SELECT animeUrl FROM downloadedEpisode WHERE status = 'DONE')")

    /** Drops the stored titles that no favourite, finished download, list or subscription keeps. */
    suspend fun deletePendingDownloads() {
        CoroutinesRoom.execute(__db, true, Callable {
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
                // Released in the outer finally, so the shared statement is returned even when
                // beginTransaction or the update throws, and later calls can acquire it again.
                __preparedStmtOfDeleteUnused.release(_stmt)
            }
        })
    }

    suspend fun deleteAnime(url: String) {
        CoroutinesRoom.execute(__db, true, Callable {
            val _stmt = __preparedStmtOfRemoveFavorite.acquire()
            _stmt.bindString(1, url)
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfRemoveFavorite.release(_stmt)
            }
        })
    }

    /**
     * Updates only the row with this url. An unknown url changes no row and raises no error.
     */
    suspend fun setSubscribed(url: String, subscribed: Boolean) {
        CoroutinesRoom.execute(__db, true, Callable {
            val _stmt = __preparedStmtOfSetSubscribed.acquire()
            _stmt.bindLong(1, if (subscribed) 1L else 0L)
            _stmt.bindString(2, url)
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfSetSubscribed.release(_stmt)
            }
        })
    }

    private suspend fun queryImages(sql: String): List<QualityImage> {
        val _statement = RoomSQLiteQuery.acquire(sql, 0)
        // Each query passed here selects lowUrl and then highUrl, read by positions 0 and 1. A
        // null lowUrl becomes an empty string, and the callers' SQL already excludes rows with a
        // null highUrl.
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
            val _cursor = roomQuery(__db, _statement, false, null)
            try {
                val _result = ArrayList<QualityImage>(_cursor.count)
                while (_cursor.moveToNext()) {
                    _result.add(QualityImage(_cursor.getString(0) ?: "", _cursor.getString(1)))
                }
                _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }

    /**
     * Columns are looked up by name, not position, so this reads both SELECT * rows and the join's
     * t.* rows. Its arguments must follow the entity constructor's declared order.
     */
    private fun __entityCursorConverter(cursor: Cursor): AnimeInfoEntity {
        val c = RoomColumns(cursor)
        // The poster is rebuilt only when highUrl is not null, with an empty string for a null
        // lowUrl. A row that has only lowUrl yields no poster.
        val lowUrl = c.text("lowUrl")
        val highUrl = c.text("highUrl")
        // A NULL lastEpisode makes episodesCount null whatever maxEpisode holds. Otherwise a NULL
        // maxEpisode becomes an empty string, so lastEpisode 12 with no maxEpisode reads back as
        // EpisodesCount(12, "").
        val lastEpisode = c.longOrNull("lastEpisode")
        return AnimeInfoEntity(
            c.site("site"),
            c.text("url"),
            c.text("status"),
            if (highUrl == null) null else QualityImage(lowUrl ?: "", highUrl),
            c.int("animeId"),
            Names(c.text("title") ?: "", c.text("alternativeTitle")),
            if (lastEpisode == null) null else EpisodesCount(lastEpisode.toInt(), c.text("maxEpisode") ?: ""),
            c.text("nextEpisodeDate"),
            c.stringList("genres"),
            c.text("ageOfRestriction"),
            c.stringList("voiceActing"),
            c.text("type"),
            c.text("duration"),
            Rating(c.float("currentRating"), c.int("maxRating")),
            c.text("dateOfReleased"),
            c.text("description"),
            c.titleItems("linkedAnime"),
            c.episodeParameters("episodeParameters"),
            c.images("screenshots"),
            c.int("isFavorite") != 0,
            c.int("isSubscribeNewEpisodes") != 0,
            c.long("favoriteAddedAt"),
        )
    }
}
