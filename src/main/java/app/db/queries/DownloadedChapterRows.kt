/*
 * Writes and reads downloadedChapter rows. The insert adapter binds one DownloadedChapterEntity
 * into 14 columns, and DownloadedChapterRows is a single Callable whose kind number picks how the
 * cursor is turned into a result. The same class serves one-shot reads and flows alike, so the
 * kind also decides when the pooled query is released.
 */
package app.db.queries

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query as roomQuery
import androidx.sqlite.db.SupportSQLiteStatement
import pelvedex.ChapterProgressTuple
import pelvedex.ChapterStatusTuple
import pelvedex.DownloadedChapterEntity
import ru.bramemex.aniblast.domain.models.DownloadStatus
import java.util.concurrent.Callable

/** The insert of downloadedChapter rows (id 0 takes the next rowid). */
class DownloadedChapterInsertAdapter(db: RoomDatabase) : EntityInsertionAdapter<DownloadedChapterEntity>(db) {
    /**
     * INSERT OR REPLACE means a row that clashes with a stored one on a key or unique index
     * replaces it.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `downloadedChapter` (`id`,`mangaUrl`,`mangaTitle`,`mangaPosterUrl`,`chapterUrl`,`chapterTitle`,`chapterNumber`,`pageUrlsJson`,`localPagesDir`,`status`,`progress`,`totalPages`,`site`,`updatedTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Indices follow the column list in createQuery. Status and site go in as enum constant names,
     * which entity() turns back with valueOf and c.site.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: DownloadedChapterEntity) {
        statement.bindLong(1, entity.entityId)
        statement.bindString(2, entity.mangaUrl)
        statement.bindString(3, entity.mangaTitle)
        RoomColumns.bindText(statement, 4, entity.mangaPosterUrl)
        statement.bindString(5, entity.chapterUrl)
        statement.bindString(6, entity.chapterTitle)
        RoomColumns.bindText(statement, 7, entity.chapterNumber)
        statement.bindString(8, entity.pageUrlsJson)
        statement.bindString(9, entity.localPagesDir)
        statement.bindString(10, entity.status.name)
        statement.bindLong(11, entity.progress.toLong())
        statement.bindLong(12, entity.totalPages.toLong())
        statement.bindString(13, entity.site.name)
        statement.bindLong(14, entity.updatedTime)
    }
}

/**
 * The row readers of DownloadedChapterDao's queries, by kind: 1 one entity, 5 the page
 * directories, 6 a list of entities, 9 the status tuples, 10 the progress tuples, 11 one id, 12 a list of ids, 13 a list of entities, 14 a count. Kinds 9, 10, 13 and 14 feed a
 * flow and keep their query until finalize; the others release it after the read.
 */
class DownloadedChapterRows<T>(private val db: RoomDatabase, private val query: RoomSQLiteQuery, private val kind: Int) : Callable<T> {
    /**
     * The cast to T is unchecked, so each caller must pair a kind with the matching type, for
     * example kind 11 with Long?; a mismatch surfaces as a ClassCastException where the result is
     * used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun call(): T {
        val cursor = roomQuery(db, query, false, null)
        try {
            // Kind 6, kind 13 and any unlisted number take the else branch and return a list of
            // entities. Kind 14 returns 0, and kinds 1 and 11 return null, when there is no row.
            return (when (kind) {
                1 -> if (cursor.moveToFirst()) entity(cursor) else null
                5 -> ArrayList<String>().apply { while (cursor.moveToNext()) add(cursor.getString(0)) }
                11 -> if (cursor.moveToFirst()) cursor.getLong(0) else null
                14 -> if (cursor.moveToFirst()) cursor.getInt(0) else 0
                12 -> ArrayList<Long>().apply { while (cursor.moveToNext()) add(cursor.getLong(0)) }
                9 -> ArrayList<ChapterStatusTuple>().apply {
                    // Column 1 must hold a DownloadStatus constant name, because valueOf throws
                    // IllegalArgumentException on anything else.
                    while (cursor.moveToNext()) add(ChapterStatusTuple(cursor.getString(0), DownloadStatus.valueOf(cursor.getString(1)), cursor.getString(2)))
                }
                10 -> ArrayList<ChapterProgressTuple>().apply { while (cursor.moveToNext()) add(ChapterProgressTuple(cursor.getString(0), cursor.getInt(1))) }
                else -> ArrayList<DownloadedChapterEntity>().apply { while (cursor.moveToNext()) add(entity(cursor)) }
            }) as T
        } finally {
            cursor.close()
            // A flow reruns this call on every table change, so releasing its query here would
            // return a pooled query to the pool while later runs still need it.
            if (kind != 9 && kind != 10 && kind != 13 && kind != 14) query.release()
        }
    }

    protected fun finalize() {
        if (kind == 9 || kind == 10 || kind == 13 || kind == 14) query.release()
    }

    /**
     * Status is forced non-null, so a NULL status column throws a NullPointerException.
     */
    private fun entity(cursor: Cursor): DownloadedChapterEntity {
        val c = RoomColumns(cursor)
        return DownloadedChapterEntity(
            c.long("id"), c.text("mangaUrl"), c.text("mangaTitle"), c.text("mangaPosterUrl"), c.text("chapterUrl"),
            c.text("chapterTitle"), c.text("chapterNumber"), c.text("pageUrlsJson"), c.text("localPagesDir"),
            DownloadStatus.valueOf(c.text("status")!!), c.int("progress"), c.int("totalPages"), c.site("site"), c.long("updatedTime"),
        )
    }
}
