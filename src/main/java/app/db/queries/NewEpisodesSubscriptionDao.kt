/*
 * Stores and reads the titles subscribed to for new-episode notices, one row per entity flattened
 * into twenty columns. Writes go through insertionAdapter, which turns the nested poster, names,
 * episode count and rating into plain columns and the lists into JSON text. Reads rebuild the
 * entity through __entityCursorConverter, so the two must agree on how nulls map.
 * getNewEpisodesSubscription and delete are one-shot suspend calls, while observeByUrl and
 * observeSubscription return flows that Room re-runs each time the table is written.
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
import pelvedex.NewEpisodesAnimeInfoEntity
import ru.bramemex.aniblast.domain.models.EpisodesCount
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.Rating
import java.util.concurrent.Callable

/**
 * Room DAO of the newEpisodesSubscription table: the titles whose new episodes are notified.
 */
class NewEpisodesSubscriptionDao(@JvmField val database: RoomDatabase) {
    /**
     * A public field. Because of INSERT OR REPLACE, a row that clashes on the primary key or a
     * unique key is deleted and the new one takes its place, so saving the same title again
     * overwrites it.
     */
    @JvmField
    val insertionAdapter = object : EntityInsertionAdapter<NewEpisodesAnimeInfoEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `newEpisodesSubscription` (`site`,`url`,`status`,`animeId`,`nextEpisodeDate`,`genres`,`ageOfRestriction`,`type`,`duration`,`dateOfReleased`,`description`,`episodeParameters`,`lowUrl`,`highUrl`,`title`,`alternativeTitle`,`lastEpisode`,`maxEpisode`,`currentRating`,`maxRating`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Placeholders are bound in the column list's order, 1 to 20. A null poster leaves both
        // lowUrl and highUrl NULL, and a null episodesCount leaves both lastEpisode and maxEpisode
        // NULL. A null description is stored as an empty string, not NULL.
        override fun bind(statement: SupportSQLiteStatement, entity: NewEpisodesAnimeInfoEntity) {
            statement.bindString(1, entity.site.name)
            statement.bindString(2, entity.url)
            RoomColumns.bindText(statement, 3, entity.status)
            statement.bindLong(4, entity.animeId.toLong())
            RoomColumns.bindText(statement, 5, entity.nextEpisodeDate)
            statement.bindString(6, RoomColumns.toJson(entity.genres))
            RoomColumns.bindText(statement, 7, entity.ageOfRestriction)
            RoomColumns.bindText(statement, 8, entity.type)
            RoomColumns.bindText(statement, 9, entity.duration)
            RoomColumns.bindText(statement, 10, entity.dateOfReleased)
            statement.bindString(11, entity.description ?: "")
            // episodeParameters is kept as JSON text, or NULL when absent; the reader's
            // episodeParameters read turns NULL back into null.
            RoomColumns.bindText(statement, 12, entity.episodeParameters?.let { RoomColumns.toJson(it) })
            RoomColumns.bindText(statement, 13, entity.poster?.lowUrl)
            RoomColumns.bindText(statement, 14, entity.poster?.highUrl)
            statement.bindString(15, entity.names.title)
            RoomColumns.bindText(statement, 16, entity.names.alternativeTitle)
            if (entity.episodesCount == null) statement.bindNull(17) else statement.bindLong(17, entity.episodesCount.lastEpisode.toLong())
            RoomColumns.bindText(statement, 18, entity.episodesCount?.maxEpisode)
            statement.bindDouble(19, entity.rating.currentRating.toDouble())
            statement.bindLong(20, entity.rating.maxRating.toLong())
        }
    }

    suspend fun getNewEpisodesSubscription(): List<NewEpisodesAnimeInfoEntity> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM newEpisodesSubscription", 0)
        // Runs on Room's query executor outside a transaction. The cursor is closed and the pooled
        // statement released in finally, so both happen even when a row's conversion throws.
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val _cursor = roomQuery(database, _statement, false, null)
            try {
                val _result = ArrayList<NewEpisodesAnimeInfoEntity>(_cursor.count)
                while (_cursor.moveToNext()) _result.add(__entityCursorConverter(_cursor))
                _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }

    /** The subscription row of the url as it changes (the title page's subscribe state). */
    fun observeByUrl(url: String): Flow<NewEpisodesAnimeInfoEntity?> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM newEpisodesSubscription WHERE url = ?", 1)
        _statement.bindString(1, url)
        // Room re-runs call whenever newEpisodesSubscription is written, so the same bound
        // statement serves every emission and is released only in finalize, once the callable is
        // collected. Only the first matching row is read, and no match emits null.
        return CoroutinesRoom.createFlow(database, false, arrayOf("newEpisodesSubscription"), object : Callable<NewEpisodesAnimeInfoEntity?> {
            override fun call(): NewEpisodesAnimeInfoEntity? {
                val _cursor = roomQuery(database, _statement, false, null)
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

    fun observeSubscription(url: String): Flow<Boolean> {
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM newEpisodesSubscription WHERE url = ?", 1)
        _statement.bindString(1, url)
        return CoroutinesRoom.createFlow(database, false, arrayOf("newEpisodesSubscription"), object : Callable<Boolean> {
            override fun call(): Boolean {
                val _cursor = roomQuery(database, _statement, false, null)
                try {
                    // COUNT(*) always yields one row, so the flow emits true when at least one row
                    // has the url and false otherwise.
                    return _cursor.moveToFirst() && _cursor.getInt(0) > 0
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    suspend fun delete(url: String) {
        // Runs on Room's transaction executor. Deleting a url that has no row changes nothing and
        // raises no error.
        CoroutinesRoom.execute(database, true, Callable {
            val _stmt = database.compileStatement("DELETE FROM newEpisodesSubscription WHERE url = ?")
            _stmt.bindString(1, url)
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                _stmt.close()
            }
        })
    }

    /**
     * Columns are found by name, so a missing column throws. The poster is rebuilt only when
     * highUrl is non-null, with a NULL lowUrl read as an empty string. Likewise episodesCount
     * exists only when lastEpisode is non-null: lastEpisode 12 with a NULL maxEpisode gives
     * EpisodesCount(12, ""). The arguments are positional and must follow the entity constructor's
     * order.
     */
    private fun __entityCursorConverter(cursor: Cursor): NewEpisodesAnimeInfoEntity {
        val c = RoomColumns(cursor)
        val highUrl = c.text("highUrl")
        val lastEpisode = c.longOrNull("lastEpisode")
        return NewEpisodesAnimeInfoEntity(
            c.site("site"),
            c.text("url"),
            c.text("status"),
            if (highUrl == null) null else QualityImage(c.text("lowUrl") ?: "", highUrl),
            c.int("animeId"),
            Names(c.text("title") ?: "", c.text("alternativeTitle")),
            if (lastEpisode == null) null else EpisodesCount(lastEpisode.toInt(), c.text("maxEpisode") ?: ""),
            c.text("nextEpisodeDate"),
            c.stringList("genres"),
            c.text("ageOfRestriction"),
            c.text("type"),
            c.text("duration"),
            Rating(c.float("currentRating"), c.int("maxRating")),
            c.text("dateOfReleased"),
            c.text("description"),
            c.episodeParameters("episodeParameters"),
        )
    }
}
