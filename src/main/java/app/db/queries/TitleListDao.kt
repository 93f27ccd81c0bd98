/*
 * Manages the user's named title lists, one set per TitleType, and which title urls belong to each
 * list. Lists are written through their own insertion adapter and read through
 * __entityCursorConverter; memberships go through a shared insert adapter and are read as bare ids
 * or urls. The flows re-run whenever their tables change and the suspend calls run on Room's
 * executors. The plain functions titleExists, findTitleListById, listIdsForTitle, update,
 * insert(membership) and deleteMembership block the calling thread. setTitlePosition is the
 * ListCollector entry point and writes through setSortOrder.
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
import pelvedex.TitleListEntity
import pelvedex.TitleListMembershipEntity
import ru.bramemex.aniblast.domain.models.TitleType
import java.util.concurrent.Callable

/**
 * Room DAO of the user's title lists (title_list) and of the titles in them (title_list_membership).
 */
class TitleListDao(private val __db: RoomDatabase) : ListCollector {
    /**
     * nullif(?, 0) turns an id of 0 into NULL, so the database assigns the id instead of storing
     * 0; any other id is kept. INSERT OR ABORT makes a clash on a unique key throw instead of
     * replacing the row.
     */
    private val __insertionAdapterOfTitleListEntity = object : EntityInsertionAdapter<TitleListEntity>(__db) {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `title_list` (`id`,`titleType`,`name`,`kind`,`createdAt`,`sortOrder`) VALUES (nullif(?, 0),?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: TitleListEntity) {
            statement.bindLong(1, entity.id)
            // The type is stored by its enum name, which observeLists, observeListCounts and
            // titleExists match against and the converter reads back with TitleType.valueOf.
            statement.bindString(2, entity.titleType.name)
            statement.bindString(3, entity.name)
            statement.bindString(4, entity.kind)
            statement.bindLong(5, entity.createdAt)
            statement.bindLong(6, entity.sortOrder.toLong())
        }
    }

    private val __insertionAdapterOfMembership = DownloadTablesInsertAdapter(__db, 2)

    suspend fun insert(list: TitleListEntity): Long =
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                val _result = __insertionAdapterOfTitleListEntity.insertAndReturnId(list)
                __db.setTransactionSuccessful()
                _result
            } finally {
                __db.endTransaction()
            }
        })

    fun observeLists(titleType: TitleType): Flow<List<TitleListEntity>> {
        // sortOrder decides the order, and createdAt breaks ties, oldest first.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM title_list WHERE titleType = ? ORDER BY sortOrder ASC, createdAt ASC", 1)
        _statement.bindString(1, titleType.name)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("title_list"), object : Callable<List<TitleListEntity>> {
            override fun call(): List<TitleListEntity> {
                val _cursor = roomQuery(__db, _statement, false, null)
                try {
                    val _result = ArrayList<TitleListEntity>(_cursor.count)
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

    /** Titles per list of one type, as the lists manage screen counts them (the query of actions.ActionFlowFactory kind 1). */
    fun observeListCounts(titleType: TitleType): Flow<Map<Long, Int>> {
        // Counts come from membership rows joined to their list, so a list with no titles has no
        // key in the map. For example, list 4 holding three urls and list 9 holding none give
        // {4=3}. Both tables are watched, since a change to either can alter the counts.
        val _statement = RoomSQLiteQuery.acquire("\n        SELECT m.listId AS listId, COUNT(m.titleUrl) AS count\n        FROM title_list_membership m\n        INNER JOIN title_list l ON l.id = m.listId\n        WHERE l.titleType = ?\n        GROUP BY m.listId\n        ", 1)
        _statement.bindString(1, titleType.name)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("title_list_membership", "title_list"), object : Callable<Map<Long, Int>> {
            override fun call(): Map<Long, Int> {
                val _cursor = roomQuery(__db, _statement, false, null)
                try {
                    val _result = LinkedHashMap<Long, Int>()
                    // Column 0 is listId and column 1 the count, in the SELECT's order. The
                    // LinkedHashMap keeps the cursor's row order.
                    while (_cursor.moveToNext()) _result[_cursor.getLong(0)] = _cursor.getInt(1)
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

    /** The ids of the lists that hold a title (the title page lists sheet's memberships), again as they change. */
    fun observeListIdsForTitle(titleUrl: String): Flow<Set<Long>> {
        val _statement = RoomSQLiteQuery.acquire("SELECT listId FROM title_list_membership WHERE titleUrl = ?", 1)
        _statement.bindString(1, titleUrl)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("title_list_membership"), object : Callable<Set<Long>> {
            override fun call(): Set<Long> {
                val _cursor = roomQuery(__db, _statement, false, null)
                try {
                    // A set, so each list id appears once even if several rows carry it.
                    val _result = LinkedHashSet<Long>()
                    while (_cursor.moveToNext()) _result.add(_cursor.getLong(0))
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

    /** The database, whose stored anime and manga are the lists' titles (TitleListRepository). */
    val database: RoomDatabase get() = __db

    suspend fun listUrls(listId: Long): List<String> {
        // Newest first by addedAt.
        val _statement = RoomSQLiteQuery.acquire("SELECT titleUrl FROM title_list_membership WHERE listId = ? ORDER BY addedAt DESC", 1)
        _statement.bindLong(1, listId)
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

    suspend fun delete(listId: Long) = write("DELETE FROM title_list WHERE id = ?", listId)

    /**
     * The argument order is swapped on the way: ListCollector passes the position first and the id
     * second, while setSortOrder takes the id first.
     */
    override suspend fun setTitlePosition(position: Int, titleId: Long) = setSortOrder(titleId, position)

    /** Whether a list of the type has the name (letters' case aside), as the lists' store asks before it creates or renames one. */
    fun titleExists(titleType: TitleType, name: String): Boolean {
        // COLLATE NOCASE applies to the name comparison, so "Watched" and "watched" count as the
        // same name; SQLite folds only ASCII letters this way. EXISTS yields a single 0 or 1.
        val _cursor = __db.query("SELECT EXISTS(SELECT 1 FROM title_list WHERE titleType = ? AND name = ? COLLATE NOCASE)", arrayOf(titleType.name, name))
        try {
            return _cursor.moveToFirst() && _cursor.getInt(0) != 0
        } finally {
            _cursor.close()
        }
    }

    fun findTitleListById(id: Long): TitleListEntity? {
        // No row with the id gives null.
        val _cursor = __db.query("SELECT * FROM title_list WHERE id = ?", arrayOf(id))
        try {
            return if (_cursor.moveToFirst()) __entityCursorConverter(_cursor) else null
        } finally {
            _cursor.close()
        }
    }

    fun listIdsForTitle(titleUrl: String): List<Long> {
        val _cursor = __db.query("SELECT listId FROM title_list_membership WHERE titleUrl = ?", arrayOf(titleUrl))
        try {
            val _result = ArrayList<Long>(_cursor.count)
            while (_cursor.moveToNext()) _result.add(_cursor.getLong(0))
            return _result
        } finally {
            _cursor.close()
        }
    }

    fun update(list: TitleListEntity) {
        // Every column is rewritten from the entity, matched by id, inside one transaction, and an
        // id with no row updates nothing. use closes the statement before the transaction is
        // marked successful.
        __db.beginTransaction()
        try {
            __db.compileStatement("UPDATE title_list SET titleType = ?, name = ?, kind = ?, createdAt = ?, sortOrder = ? WHERE id = ?").use {
                it.bindString(1, list.titleType.name)
                it.bindString(2, list.name)
                it.bindString(3, list.kind)
                it.bindLong(4, list.createdAt)
                it.bindLong(5, list.sortOrder.toLong())
                it.bindLong(6, list.id)
                it.executeUpdateDelete()
            }
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    fun insert(membership: TitleListMembershipEntity) {
        // Runs on the calling thread with no transaction of its own here.
        __insertionAdapterOfMembership.insert(membership)
    }

    fun deleteMembership(listId: Long, titleUrl: String) {
        __db.compileStatement("DELETE FROM title_list_membership WHERE listId = ? AND titleUrl = ?").use {
            it.bindLong(1, listId)
            it.bindString(2, titleUrl)
            it.executeUpdateDelete()
        }
    }

    /**
     * sortOrder is widened to Long so the helper binds it as an integer. For example,
     * setSortOrder(7, 2) binds 2 to sortOrder and 7 to id.
     */
    suspend fun setSortOrder(listId: Long, sortOrder: Int) = write("UPDATE title_list SET sortOrder = ? WHERE id = ?", sortOrder.toLong(), listId)

    /**
     * Binds by position from index 1, a Long as an integer and any other value as its toString
     * text, then runs the statement in a transaction. The statement is closed after the
     * transaction ends, also when the update throws.
     */
    private suspend fun write(sql: String, vararg args: Any) {
        CoroutinesRoom.execute(__db, true, Callable {
            val _stmt = __db.compileStatement(sql)
            args.forEachIndexed { i, arg -> if (arg is Long) _stmt.bindLong(i + 1, arg) else _stmt.bindString(i + 1, arg.toString()) }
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
     * A NULL titleType fails the !! and an unknown one makes valueOf throw. The other columns map
     * positionally to the constructor.
     */
    private fun __entityCursorConverter(cursor: Cursor): TitleListEntity {
        val c = RoomColumns(cursor)
        return TitleListEntity(c.long("id"), TitleType.valueOf(c.text("titleType")!!), c.text("name"), c.text("kind"), c.long("createdAt"), c.int("sortOrder"))
    }
}
