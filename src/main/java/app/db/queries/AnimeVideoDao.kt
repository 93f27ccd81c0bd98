/*
 * Stores and reads the animeVideo table through Room, one row per watched episode, by flattening
 * each AnimeVideoEntity's AnimeInfo and Episode into prefixed columns and rebuilding them in
 * __entityCursorConverter. Writes go through the insertion adapter, whose bind sets the column
 * order that the converter reads back by name, and the four converter fields serve both
 * directions. Suspending reads and writes run through CoroutinesRoom.execute, the observe methods
 * return flows that Room reruns when their listed tables change, and getHistoryPage and getAll run
 * on the caller's thread. One-shot queries release their statement after reading, while flow
 * queries keep it until their callable is finalized.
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
import pelvedex.AnimeHistoryEntity
import pelvedex.AnimeVideoEntity
import ru.bramemex.aniblast.data.source.EpisodePlaylistConverter
import ru.bramemex.aniblast.data.source.EpisodesCountConverter
import ru.bramemex.aniblast.data.source.QualityImageConverter
import ru.bramemex.aniblast.data.source.RatingConverter
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import java.util.concurrent.Callable

/**
 * Room DAO of the animeVideo table: one row per watched episode, with the title's info embedded
 * under animeInfo_ and the episode, its watch position included, under episode_.
 */
class AnimeVideoDao(private val __db: RoomDatabase) {
    /**
     * Each converter turns a domain value into stored text with from() in bind and turns it back
     * with to() in __entityCursorConverter, so a change to one side must still read the rows the
     * other side has already stored.
     */
    private val __qualityImageConverter = QualityImageConverter()
    private val __episodesCountConverter = EpisodesCountConverter()
    private val __ratingConverter = RatingConverter()
    private val __episodePlaylistConverter = EpisodePlaylistConverter()

    /** The database and insert adapter, read by the callers that write in their own transaction. */
    val database: RoomDatabase get() = __db

    val insertionAdapter: EntityInsertionAdapter<AnimeVideoEntity> get() = __insertionAdapterOfAnimeVideoEntity

    /**
     * INSERT OR REPLACE means a write that clashes with a stored row on a key or unique index
     * overwrites that row instead of failing.
     */
    private val __insertionAdapterOfAnimeVideoEntity = object : EntityInsertionAdapter<AnimeVideoEntity>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `animeVideo` (`updatedTime`,`animeInfo_site`,`animeInfo_url`,`animeInfo_status`,`animeInfo_poster`,`animeInfo_animeId`,`animeInfo_names`,`animeInfo_episodesCount`,`animeInfo_nextEpisodeDate`,`animeInfo_genres`,`animeInfo_ageOfRestriction`,`animeInfo_voiceActing`,`animeInfo_type`,`animeInfo_duration`,`animeInfo_rating`,`animeInfo_dateOfReleased`,`animeInfo_description`,`animeInfo_linkedAnime`,`animeInfo_episodeParameters`,`animeInfo_screenshots`,`animeInfo_isFavorite`,`animeInfo_shikiLink`,`animeInfo_isSubscribeNewEpisodes`,`episode_episodeNumber`,`episode_dateOfReleased`,`episode_currentPosition`,`episode_duration`,`episode_playlist`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Binds by position, 1 to 28, in the order of the column list in createQuery; adding or
        // moving a column means changing that list, these indices and the converter's column names
        // together.
        override fun bind(statement: SupportSQLiteStatement, entity: AnimeVideoEntity) {
            val info = entity.animeInfo
            val episode = entity.episode
            statement.bindLong(1, entity.updatedTime)
            // Site is stored as its enum constant name, which is the same form
            // observeRecentVideos, observeWatchedCounts and getHistoryPage bind when they filter
            // by site.
            statement.bindString(2, info.site.name)
            statement.bindString(3, info.url)
            RoomColumns.bindText(statement, 4, info.status)
            RoomColumns.bindText(statement, 5, __qualityImageConverter.from(info.poster))
            statement.bindLong(6, info.animeId.toLong())
            // Lists and nested values are written as JSON text through RoomColumns.toJson and read
            // back in the converter by the RoomColumns reader for that column.
            statement.bindString(7, RoomColumns.toJson(info.names))
            RoomColumns.bindText(statement, 8, __episodesCountConverter.from(info.episodesCount))
            RoomColumns.bindText(statement, 9, info.nextEpisodeDate)
            statement.bindString(10, RoomColumns.toJson(info.genres))
            RoomColumns.bindText(statement, 11, info.ageOfRestriction)
            statement.bindString(12, RoomColumns.toJson(info.voiceActing))
            RoomColumns.bindText(statement, 13, info.type)
            RoomColumns.bindText(statement, 14, info.duration)
            // The rating and playlist converter results are forced non-null with !!, so a null
            // result makes bind throw a NullPointerException, and the transaction in insert then
            // ends without being marked successful.
            statement.bindString(15, __ratingConverter.from(info.rating)!!)
            RoomColumns.bindText(statement, 16, info.dateOfReleased)
            statement.bindString(17, info.description)
            statement.bindString(18, RoomColumns.toJson(info.linkedAnime))
            // A null episodeParameters skips toJson and reaches bindText as null; shikiLink below
            // is handled the same way.
            RoomColumns.bindText(statement, 19, info.episodeParameters?.let { RoomColumns.toJson(it) })
            statement.bindString(20, RoomColumns.toJson(info.screenshots))
            // Booleans are stored as 1 or 0, and the converter treats any non-zero value as true.
            statement.bindLong(21, if (info.isFavorite) 1L else 0L)
            RoomColumns.bindText(statement, 22, info.shikiLink?.let { RoomColumns.toJson(it) })
            statement.bindLong(23, if (info.isSubscribeNewEpisodes) 1L else 0L)
            statement.bindLong(24, episode.episodeNumber.toLong())
            RoomColumns.bindText(statement, 25, episode.dateOfReleased)
            // A null position or duration is stored as SQL NULL and longOrNull reads it back as
            // null, so null round-trips rather than turning into 0.
            episode.currentPosition.let { if (it == null) statement.bindNull(26) else statement.bindLong(26, it) }
            episode.duration.let { if (it == null) statement.bindNull(27) else statement.bindLong(27, it) }
            statement.bindString(28, __episodePlaylistConverter.from(episode.playlist)!!)
        }
    }

    /**
     * Runs on Room's transaction path (second argument true) and wraps the single insert in its
     * own transaction; if the adapter throws, endTransaction runs without setTransactionSuccessful
     * and the write is rolled back.
     */
    suspend fun insert(entity: AnimeVideoEntity) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __insertionAdapterOfAnimeVideoEntity.insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    /**
     * Returns every episode row of one title, lowest episode number first, or an empty list when
     * the title has no rows.
     */
    suspend fun getAnimeVideoEntityListByUrl(animeUrl: String): List<AnimeVideoEntity> =
        queryList("SELECT * FROM animeVideo WHERE animeInfo_url = ? ORDER BY episode_episodeNumber ASC", animeUrl)

    suspend fun getVideo(animeUrl: String, episodeNumber: Int): AnimeVideoEntity? {
        // Looks up one episode of one title; only the first matching row is converted, and null
        // comes back when no row matches.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM animeVideo WHERE animeInfo_url = ? AND episode_episodeNumber = ?", 2)
        _statement.bindString(1, animeUrl)
        _statement.bindLong(2, episodeNumber.toLong())
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
            val _cursor = roomQuery(__db, _statement, false, null)
            try {
                if (_cursor.moveToFirst()) __entityCursorConverter(_cursor) else null
            } finally {
                // The cursor and the pooled statement are both freed in finally, so the statement
                // goes back to Room's pool even when the converter throws, and it must not be used
                // after release.
                _cursor.close()
                _statement.release()
            }
        })
    }

    /** The last watched episode of the title. */
    suspend fun getByUrl(animeUrl: String?): AnimeVideoEntity? =
        queryList("SELECT * FROM animeVideo WHERE animeInfo_url = ? ORDER BY updatedTime DESC LIMIT 1", animeUrl).firstOrNull()

    /**
     * Counts the stored episode rows of a title. A null url binds NULL, and because animeInfo_url
     * = NULL is never true in SQL, the count is then 0; getByUrl likewise returns null for a null
     * url.
     */
    suspend fun getEpisodeCount(animeUrl: String?): Int {
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM animeVideo WHERE animeInfo_url = ?", 1)
        if (animeUrl == null) _statement.bindNull(1) else _statement.bindString(1, animeUrl)
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
            val _cursor = roomQuery(__db, _statement, false, null)
            try {
                if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }

    /**
     * Deletes every row whose animeInfo_url equals the argument. The statement is compiled inside
     * the callable and closed after endTransaction, so it is freed whether the delete commits or
     * throws.
     */
    suspend fun deleteByName(animeUrl: String) {
        CoroutinesRoom.execute(__db, true, Callable {
            val _stmt = __db.compileStatement("DELETE FROM animeVideo WHERE animeInfo_url = ?")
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

    /**
     * The statement is acquired and bound once, when the flow is built, and every rerun that a
     * change to animeVideo triggers reuses that binding; call closes only its cursor because the
     * statement must outlive each run.
     */
    fun observeVideos(animeUrl: String): Flow<List<AnimeVideoEntity>> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM animeVideo WHERE animeInfo_url = ? ORDER BY episode_episodeNumber ASC", 1)
        _statement.bindString(1, animeUrl)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("animeVideo"), object : Callable<List<AnimeVideoEntity>> {
            override fun call(): List<AnimeVideoEntity> {
                val _cursor = roomQuery(__db, _statement, false, null)
                try {
                    val _result = ArrayList<AnimeVideoEntity>(_cursor.count)
                    while (_cursor.moveToNext()) _result.add(__entityCursorConverter(_cursor))
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // Returns the pooled statement only once the callable is garbage collected, after
            // which the flow can no longer rerun; the other observe methods follow the same
            // pattern.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /** The last watched episode of each favourite anime (the favourites' watched filter; the query TaggedHolder2.getFavoriteAnimeFlow gives). */
    fun observeFavoriteVideos(): Flow<List<AnimeVideoEntity>> {
        // Lists animeInfo as well as animeVideo among the watched tables, so favouriting or
        // unfavouriting a title reruns the query even when no episode changed. The HAVING clause
        // is true only when the largest episode number is non-zero, so a title whose rows all have
        // episode 0 yields no row.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM animeVideo WHERE EXISTS (SELECT 1 FROM animeInfo WHERE animeInfo_url = animeInfo.url AND animeInfo.isFavorite = 1) GROUP BY animeInfo_url HAVING MAX(episode_episodeNumber)", 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("animeVideo", "animeInfo"), object : Callable<List<AnimeVideoEntity>> {
            override fun call(): List<AnimeVideoEntity> {
                val _cursor = roomQuery(__db, _statement, false, null)
                try {
                    val _result = ArrayList<AnimeVideoEntity>(_cursor.count)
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
    }

    /** The home feed's unwatched episodes of a site: each title's row of its last episode, newest first, at most 10 (SiteFeedCollector's query). */
    fun observeRecentVideos(site: Site): Flow<List<AnimeVideoEntity>> {
        // site.name matches the enum name that the insert adapter binds. Groups come one per
        // title; as in observeFavoriteVideos, HAVING drops a title whose largest episode number is
        // 0, and LIMIT 10 applies after the groups are sorted by updatedTime.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM animeVideo WHERE animeInfo_site = ? GROUP BY animeInfo_url HAVING MAX(episode_episodeNumber) ORDER BY updatedTime DESC LIMIT 10", 1)
        _statement.bindString(1, site.name)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("animeVideo"), object : Callable<List<AnimeVideoEntity>> {
            override fun call(): List<AnimeVideoEntity> {
                val _cursor = roomQuery(__db, _statement, false, null)
                try {
                    val _result = ArrayList<AnimeVideoEntity>(_cursor.count)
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
    }

    /** The number of watched episodes of each title of a site (the home feed's posters' marks; SiteFeedCollector's query). */
    fun observeWatchedCounts(site: Site): Flow<List<pelvedex.WatchedTitleCount>> {
        // Column 0 is the url and column 1 the count, and both are read by position below, so the
        // SELECT order must stay in step with the WatchedTitleCount constructor. DISTINCT makes
        // rows that share an episode number count once; for example, episodes 1, 2 and 2 give 2.
        val _statement = RoomSQLiteQuery.acquire("SELECT animeInfo_url AS url, COUNT(DISTINCT episode_episodeNumber) AS count FROM animeVideo WHERE animeInfo_site = ? GROUP BY animeInfo_url", 1)
        _statement.bindString(1, site.name)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("animeVideo"), object : Callable<List<pelvedex.WatchedTitleCount>> {
            override fun call(): List<pelvedex.WatchedTitleCount> {
                val _cursor = roomQuery(__db, _statement, false, null)
                try {
                    val _result = ArrayList<pelvedex.WatchedTitleCount>(_cursor.count)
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

    /** One page of the watch history of a site: the last episode of each title, newest first, with all its episodes. */
    fun getHistoryPage(site: Site, limit: Int, offset: Int): List<AnimeHistoryEntity> {
        // Binds site, limit and offset in the order of their placeholders; for example, limit 20
        // and offset 40 give the third page of 20 titles. HAVING MAX(updatedTime) drops a title
        // whose updatedTime values are all 0.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM animeVideo WHERE animeInfo_site = ? GROUP BY animeInfo_url HAVING MAX(updatedTime) ORDER BY updatedTime DESC LIMIT ? OFFSET ?", 3)
        _statement.bindString(1, site.name)
        _statement.bindLong(2, limit.toLong())
        _statement.bindLong(3, offset.toLong())
        // The method does not suspend and runs its reads on the calling thread; Room's
        // assertNotSuspendingTransaction throws if it is called from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction()
        // The transaction makes the page query and the per-title episode queries read one
        // consistent state, so a write landing between them cannot make a page entry disagree with
        // its episode list.
        __db.beginTransaction()
        try {
            val _cursor = roomQuery(__db, _statement, false, null)
            val _result = ArrayList<AnimeHistoryEntity>()
            try {
                while (_cursor.moveToNext()) {
                    val anime = __entityCursorConverter(_cursor)
                    // Runs one extra query per title on the page through queryListNow, which
                    // acquires and releases its own statement.
                    val videos = ArrayList(queryListNow("SELECT * FROM animeVideo WHERE animeInfo_url = ? ORDER BY episode_episodeNumber ASC", anime.animeInfo.url))
                    _result.add(AnimeHistoryEntity(anime, videos))
                }
            } finally {
                _cursor.close()
                _statement.release()
            }
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    /** Every stored episode row (app.library.VideoStatsLoader: the profile's watched stats). */
    fun getAll(): List<AnimeVideoEntity> = rowsNow(RoomSQLiteQuery.acquire("SELECT * FROM animeVideo", 0))

    /**
     * Runs queryListNow on Room's query executor with a cancellation signal, so cancelling the
     * calling coroutine can cancel the read.
     */
    private suspend fun queryList(sql: String, arg: String?): List<AnimeVideoEntity> =
        CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable { queryListNow(sql, arg) })

    /**
     * Takes SQL with exactly one placeholder. A null arg binds NULL, which no = comparison
     * matches, so the result is then empty.
     */
    private fun queryListNow(sql: String, arg: String?): List<AnimeVideoEntity> {
        val _statement = RoomSQLiteQuery.acquire(sql, 1)
        if (arg == null) _statement.bindNull(1) else _statement.bindString(1, arg)
        return rowsNow(_statement)
    }

    /**
     * Consumes its statement: the statement is released in finally after the rows are read, so
     * each call needs a freshly acquired one, as getAll and queryListNow pass. It runs on the
     * calling thread, and getAll calls it directly with no coroutine wrapper.
     */
    private fun rowsNow(_statement: RoomSQLiteQuery): List<AnimeVideoEntity> {
        val _cursor = roomQuery(__db, _statement, false, null)
        try {
            val _result = ArrayList<AnimeVideoEntity>(_cursor.count)
            while (_cursor.moveToNext()) _result.add(__entityCursorConverter(_cursor))
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Reads columns by name rather than by position, so it works with SELECT * whatever the
     * table's column order. animeInfo_url is forced non-null and throws on NULL; a null rating
     * becomes Rating(0f, 0), a null description an empty string, and a null playlist an empty
     * list.
     */
    private fun __entityCursorConverter(cursor: Cursor): AnimeVideoEntity {
        val c = RoomColumns(cursor)
        val info = AnimeInfo(
            c.site("animeInfo_site"),
            c.text("animeInfo_url")!!,
            c.text("animeInfo_status"),
            __qualityImageConverter.to(c.text("animeInfo_poster")),
            c.int("animeInfo_animeId"),
            c.names("animeInfo_names"),
            __episodesCountConverter.to(c.text("animeInfo_episodesCount")),
            c.text("animeInfo_nextEpisodeDate"),
            c.stringList("animeInfo_genres"),
            c.text("animeInfo_ageOfRestriction"),
            c.stringList("animeInfo_voiceActing"),
            c.text("animeInfo_type"),
            c.text("animeInfo_duration"),
            __ratingConverter.to(c.text("animeInfo_rating")) ?: Rating(0f, 0),
            c.text("animeInfo_dateOfReleased"),
            c.text("animeInfo_description") ?: "",
            c.titleItems("animeInfo_linkedAnime"),
            c.episodeParameters("animeInfo_episodeParameters"),
            c.images("animeInfo_screenshots"),
            c.int("animeInfo_isFavorite") != 0,
            c.shikiLink("animeInfo_shikiLink"),
            c.int("animeInfo_isSubscribeNewEpisodes") != 0,
        )
        val episode = Episode(
            c.int("episode_episodeNumber"),
            c.text("episode_dateOfReleased"),
            c.longOrNull("episode_currentPosition"),
            c.longOrNull("episode_duration"),
            __episodePlaylistConverter.to(c.text("episode_playlist")) ?: emptyList(),
        )
        return AnimeVideoEntity(c.long("updatedTime"), info, episode)
    }
}
