/*
 * Runs one prepared statement against the dao's database and turns the resulting cursor into a
 * Java value. The integer kind, fixed at construction, decides both the shape of the result and
 * whether the statement is released. call() dispatches on it: kinds 0 and 1 go to queryItem for a
 * single DownloadedEpisodeEntity, kinds 5 and 8 read one Integer or Long inline, and every other
 * kind goes to queryList. Each path closes its cursor in a finally block. Kinds 2, 4, 5, 6 and 7
 * leave the statement unreleased after the query, and finalize releases it for exactly those
 * kinds.
 */
package app.db.queries;

import android.database.Cursor;

import com.google.android.gms.internal.play_billing.O_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import pelvedex.DownloadedEpisodeEntity;
import app.coroutine.CursorColumns;
import room.RoomStatement;
import ru.bramemex.aniblast.domain.models.DownloadStatus;
import ru.bramemex.aniblast.domain.models.Site;

/**
 * Callable whose result type depends on kind: a DownloadedEpisodeEntity or null, an Integer, Long
 * or null, or an ArrayList of entities, strings or longs. The interface is used raw, so callers
 * must cast the result according to the kind they passed.
 */
public final class QueryCallable implements Callable {
    /**
     * Selects the branch in call, queryItem, queryList and finalize. Values 0 to 11 have their own
     * cases; any other value, including a negative one, falls to the default branches, which read
     * a list of longs.
     */
    public final int kind;
    /**
     * Statement handed to O_2.B on every path. Whether it is released afterwards is decided per
     * kind, either in a finally block or in finalize.
     */
    public final RoomStatement query;
    /**
     * Supplies the database passed to O_2.B, and is handed to the static parseDownloadStatus and
     * parseSite helpers when rows are mapped.
     */
    public final DownloadedEpisodeDao dao;

    /**
     * Only stores the three values; no query runs until call, so the statement must still be
     * usable when call happens. The argument order is dao, statement, kind.
     */
    public QueryCallable(DownloadedEpisodeDao dao, RoomStatement query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Kinds 0 and 1 return one entity or null. Kind 5 returns an Integer and kind 8 a Long, read
     * from column 0 of the first row. All remaining kinds return the list built by queryList.
     * Exceptions from the cursor reach the caller after the finally blocks have run.
     */
    @Override
    public final Object call() {
        // Fields are copied into locals before the switch; the inline branches for kinds 5 and 8
        // use these copies.
        int i = kind;
        Object obj = null;
        RoomStatement roomSQLiteQuery = query;
        DownloadedEpisodeDao downloadedEpisodeDao = dao;
        switch (i) {
            case 0:
                return queryItem();
            case 1:
                return queryItem();
            case 2:
                // Kinds 2, 3, 4, 6, 7, 9, 10 and 11 all reach queryList, which switches on kind
                // again to pick the row shape.
                return queryList();
            case 3:
                return queryList();
            case 4:
                return queryList();
            case 5:
                // Kind 5 yields null when the cursor has no rows or the first value is SQL NULL.
                // Otherwise it returns the first column as an Integer, so a first row holding 7
                // returns Integer 7. Only the cursor is closed here; the statement is released in
                // finalize.
                Cursor query = O_2.B(downloadedEpisodeDao.database, roomSQLiteQuery, false);
                try {
                    if (query.moveToFirst() && !query.isNull(0)) {
                        obj = Integer.valueOf(query.getInt(0));
                    }
                    return obj;
                } finally {
                    // Closing in finally frees the cursor even when reading the value throws, and
                    // it runs after the return value has been computed.
                    query.close();
                }
            case 6:
                return queryList();
            case 7:
                return queryList();
            case 8:
                // Kind 8 follows the same rule with a Long: an empty result or a NULL first value
                // gives null, and a first row holding 1500 gives Long 1500. Any further rows and
                // columns are ignored.
                Cursor query2 = O_2.B(downloadedEpisodeDao.database, roomSQLiteQuery, false);
                try {
                    if (query2.moveToFirst() && !query2.isNull(0)) {
                        obj = Long.valueOf(query2.getLong(0));
                    }
                    return obj;
                } finally {
                    query2.close();
                    // Unlike kind 5, kind 8 releases the statement right after closing the cursor,
                    // which is why finalize has no case for it.
                    roomSQLiteQuery.release();
                }
            case 9:
                return queryList();
            case 10:
                return queryList();
            case 11:
                return queryList();
            default:
                // Kinds 12 and above, and negative kinds, also land here; queryList's own default
                // then reads column 0 as longs.
                return queryList();
        }
    }

    /**
     * Runs only when the garbage collector reclaims the instance, so for these kinds the release
     * happens at some later point after call has returned. For every other kind it defers to the
     * superclass finalizer.
     */
    @Override
    public final void finalize() throws Throwable {
        // These kinds keep the statement after querying, so it is released here
        switch (kind) {
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
                query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Reads at most one DownloadedEpisodeEntity: the first row is mapped, later rows are ignored,
     * and an empty result returns null. Column indexes are looked up by name, so the select may
     * return the columns in any order. Both branches are identical and both release the statement.
     * Kind 0 takes the first branch; any other kind, which from call means kind 1, takes the
     * default.
     */
    public final DownloadedEpisodeEntity queryItem() {
        int switchResult = kind;
        RoomStatement roomSQLiteQuery = query;
        DownloadedEpisodeDao downloadedEpisodeDao = dao;
        DownloadedEpisodeEntity downloadedEpisodeEntity = null;
        switch (switchResult) {
            case 0:
                Cursor query = O_2.B(downloadedEpisodeDao.database, roomSQLiteQuery, false);
                try {
                    // switchResult is reused to hold the id column index; the kind has already
                    // been used for dispatch and is not read again.
                    switchResult = CursorColumns.getColumnIndexOrThrow(query, "id");
                    int itemId = CursorColumns.getColumnIndexOrThrow(query, "animeUrl");
                    int itemId2 = CursorColumns.getColumnIndexOrThrow(query, "animeTitle");
                    int itemId3 = CursorColumns.getColumnIndexOrThrow(query, "animePosterUrl");
                    int itemId4 = CursorColumns.getColumnIndexOrThrow(query, "episodeNumber");
                    int itemId5 = CursorColumns.getColumnIndexOrThrow(query, "voiceActing");
                    int itemId6 = CursorColumns.getColumnIndexOrThrow(query, "quality");
                    int itemId7 = CursorColumns.getColumnIndexOrThrow(query, "localFilePath");
                    int itemId8 = CursorColumns.getColumnIndexOrThrow(query, "status");
                    int itemId9 = CursorColumns.getColumnIndexOrThrow(query, "progress");
                    int itemId10 = CursorColumns.getColumnIndexOrThrow(query, "site");
                    int itemId11 = CursorColumns.getColumnIndexOrThrow(query, "updatedTime");
                    int itemId12 = CursorColumns.getColumnIndexOrThrow(query, "fragments");
                    // moveToFirst is false for an empty result, which leaves
                    // downloadedEpisodeEntity null.
                    if (query.moveToFirst()) {
                        long j = query.getLong(switchResult);
                        // Nullable text columns are checked with isNull so that SQL NULL becomes
                        // Java null. id, episodeNumber, progress and updatedTime are read as
                        // numbers without that check.
                        String string = query.isNull(itemId) ? null : query.getString(itemId);
                        String string2 = query.isNull(itemId2) ? null : query.getString(itemId2);
                        String string3 = query.isNull(itemId3) ? null : query.getString(itemId3);
                        int i = query.getInt(itemId4);
                        String string4 = query.isNull(itemId5) ? null : query.getString(itemId5);
                        String string5 = query.isNull(itemId6) ? null : query.getString(itemId6);
                        String string6 = query.isNull(itemId7) ? null : query.getString(itemId7);
                        // status and site are read as raw strings without a NULL check and
                        // converted by the dao's parse helpers. The dao instance is passed
                        // explicitly because the helpers are static.
                        DownloadStatus parseDownloadStatus = DownloadedEpisodeDao.parseDownloadStatus(downloadedEpisodeDao, query.getString(itemId8));
                        int i2 = query.getInt(itemId9);
                        Site parseSite = DownloadedEpisodeDao.parseSite(downloadedEpisodeDao, query.getString(itemId10));
                        long j2 = query.getLong(itemId11);
                        String string7 = query.isNull(itemId12) ? null : query.getString(itemId12);
                        // Constructor arguments follow the column order looked up above: id,
                        // animeUrl, animeTitle, animePosterUrl, episodeNumber, voiceActing,
                        // quality, localFilePath, status, progress, site, updatedTime, fragments.
                        downloadedEpisodeEntity = new DownloadedEpisodeEntity(j, string, string2, string3, i, string4, string5, string6, parseDownloadStatus, i2, parseSite, j2, string7);
                    }
                } finally {
                    query.close();
                    // The statement is released here for kind 0, which finalize does not cover.
                    roomSQLiteQuery.release();
                }
                return downloadedEpisodeEntity;
            default:
                // Same mapping as the kind 0 branch, reached by kind 1 from call.
                Cursor query2 = O_2.B(downloadedEpisodeDao.database, roomSQLiteQuery, false);
                try {
                    switchResult = CursorColumns.getColumnIndexOrThrow(query2, "id");
                    int itemId13 = CursorColumns.getColumnIndexOrThrow(query2, "animeUrl");
                    int itemId14 = CursorColumns.getColumnIndexOrThrow(query2, "animeTitle");
                    int itemId15 = CursorColumns.getColumnIndexOrThrow(query2, "animePosterUrl");
                    int itemId16 = CursorColumns.getColumnIndexOrThrow(query2, "episodeNumber");
                    int itemId17 = CursorColumns.getColumnIndexOrThrow(query2, "voiceActing");
                    int itemId18 = CursorColumns.getColumnIndexOrThrow(query2, "quality");
                    int itemId19 = CursorColumns.getColumnIndexOrThrow(query2, "localFilePath");
                    int itemId20 = CursorColumns.getColumnIndexOrThrow(query2, "status");
                    int itemId21 = CursorColumns.getColumnIndexOrThrow(query2, "progress");
                    int itemId22 = CursorColumns.getColumnIndexOrThrow(query2, "site");
                    int itemId23 = CursorColumns.getColumnIndexOrThrow(query2, "updatedTime");
                    int itemId24 = CursorColumns.getColumnIndexOrThrow(query2, "fragments");
                    if (query2.moveToFirst()) {
                        long j3 = query2.getLong(switchResult);
                        String string8 = query2.isNull(itemId13) ? null : query2.getString(itemId13);
                        String string9 = query2.isNull(itemId14) ? null : query2.getString(itemId14);
                        String string10 = query2.isNull(itemId15) ? null : query2.getString(itemId15);
                        int i3 = query2.getInt(itemId16);
                        String string11 = query2.isNull(itemId17) ? null : query2.getString(itemId17);
                        String string12 = query2.isNull(itemId18) ? null : query2.getString(itemId18);
                        String string13 = query2.isNull(itemId19) ? null : query2.getString(itemId19);
                        DownloadStatus parseDownloadStatus2 = DownloadedEpisodeDao.parseDownloadStatus(downloadedEpisodeDao, query2.getString(itemId20));
                        int i4 = query2.getInt(itemId21);
                        Site parseSite2 = DownloadedEpisodeDao.parseSite(downloadedEpisodeDao, query2.getString(itemId22));
                        long j4 = query2.getLong(itemId23);
                        String string14 = query2.isNull(itemId24) ? null : query2.getString(itemId24);
                        downloadedEpisodeEntity = new DownloadedEpisodeEntity(j3, string8, string9, string10, i3, string11, string12, string13, parseDownloadStatus2, i4, parseSite2, j4, string14);
                    }
                } finally {
                    query2.close();
                    // Kind 1 also releases its statement here; finalize has no case for it.
                    roomSQLiteQuery.release();
                }
                return downloadedEpisodeEntity;
        }
    }

    /**
     * Builds an ArrayList from every row of the cursor. There are three row shapes: full
     * DownloadedEpisodeEntity rows for kinds 2, 4, 6, 7, 9 and 11; nullable strings from column 0
     * for kinds 3 and 10; and nullable Longs from column 0 for the default. An empty result gives
     * an empty list, never null.
     */
    public final ArrayList queryList() {
        int switchResult = kind;
        RoomStatement roomSQLiteQuery = query;
        DownloadedEpisodeDao downloadedEpisodeDao = dao;
        ArrayList arrayList;
        Cursor query;
        int itemId;
        int itemId2;
        int itemId3;
        int itemId4;
        int itemId5;
        int itemId6;
        int itemId7;
        int itemId8;
        int itemId9;
        int itemId10;
        int itemId11;
        int itemId12;
        String string;
        long j;
        String string2;
        String string3;
        String string4;
        int i;
        String string5;
        String string6;
        String string7;
        DownloadStatus parseDownloadStatus;
        int i2;
        Site parseSite;
        long j2;
        String string8;
        switch (switchResult) {
            // Kind 2 maps every row to an entity and only closes the cursor; its statement is
            // released by finalize.
            case 2:
                query = O_2.B(downloadedEpisodeDao.database, roomSQLiteQuery, false);
                try {
                    // The kind variable is overwritten with the id column index, since the switch
                    // has already chosen this branch.
                    switchResult = CursorColumns.getColumnIndexOrThrow(query, "id");
                    itemId = CursorColumns.getColumnIndexOrThrow(query, "animeUrl");
                    itemId2 = CursorColumns.getColumnIndexOrThrow(query, "animeTitle");
                    itemId3 = CursorColumns.getColumnIndexOrThrow(query, "animePosterUrl");
                    itemId4 = CursorColumns.getColumnIndexOrThrow(query, "episodeNumber");
                    itemId5 = CursorColumns.getColumnIndexOrThrow(query, "voiceActing");
                    itemId6 = CursorColumns.getColumnIndexOrThrow(query, "quality");
                    itemId7 = CursorColumns.getColumnIndexOrThrow(query, "localFilePath");
                    itemId8 = CursorColumns.getColumnIndexOrThrow(query, "status");
                    itemId9 = CursorColumns.getColumnIndexOrThrow(query, "progress");
                    itemId10 = CursorColumns.getColumnIndexOrThrow(query, "site");
                    itemId11 = CursorColumns.getColumnIndexOrThrow(query, "updatedTime");
                    itemId12 = CursorColumns.getColumnIndexOrThrow(query, "fragments");
                    // Capacity is the row count, so a 3-row result allocates room for exactly 3
                    // entries and an empty result for none.
                    ArrayList arrayList2 = new ArrayList(query.getCount());
                    // A fresh cursor sits before the first row, so moveToNext visits row 0 first
                    // and returns false after the last row, which ends the loop.
                    while (query.moveToNext()) {
                        j = query.getLong(switchResult);
                        string = query.isNull(itemId) ? null : query.getString(itemId);
                        string2 = query.isNull(itemId2) ? null : query.getString(itemId2);
                        string3 = query.isNull(itemId3) ? null : query.getString(itemId3);
                        i = query.getInt(itemId4);
                        string4 = query.isNull(itemId5) ? null : query.getString(itemId5);
                        string5 = query.isNull(itemId6) ? null : query.getString(itemId6);
                        string6 = query.isNull(itemId7) ? null : query.getString(itemId7);
                        // status is read without an isNull check, unlike the text columns around
                        // it, and is passed straight to parseDownloadStatus.
                        string7 = query.getString(itemId8);
                        parseDownloadStatus = DownloadedEpisodeDao.parseDownloadStatus(downloadedEpisodeDao, string7);
                        i2 = query.getInt(itemId9);
                        parseSite = DownloadedEpisodeDao.parseSite(downloadedEpisodeDao, query.getString(itemId10));
                        j2 = query.getLong(itemId11);
                        string8 = query.isNull(itemId12) ? null : query.getString(itemId12);
                        // Entities are appended in cursor order, so any ordering in the statement
                        // carries through to the list.
                        arrayList2.add(new DownloadedEpisodeEntity(j, string, string2, string3, i, string4, string5, string6, parseDownloadStatus, i2, parseSite, j2, string8));
                    }
                    return arrayList2;
                } finally {
                    query.close();
                }
            // Kind 3 collects column 0 of every row as a string. A row whose first value is NULL
            // adds a null element, so rows 'a', NULL, 'b' yield a three-element list with null in
            // the middle.
            case 3:
                query = O_2.B(downloadedEpisodeDao.database, roomSQLiteQuery, false);
                try {
                    // Column 0 is read by position, so the statement must select the wanted value
                    // first.
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(query.isNull(0) ? null : query.getString(0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    // Kind 3 releases its statement here, after the cursor is closed.
                    roomSQLiteQuery.release();
                }
            // Kind 4 uses the same entity mapping as kind 2 and likewise leaves the statement to
            // finalize.
            case 4:
                query = O_2.B(downloadedEpisodeDao.database, roomSQLiteQuery, false);
                try {
                    switchResult = CursorColumns.getColumnIndexOrThrow(query, "id");
                    itemId = CursorColumns.getColumnIndexOrThrow(query, "animeUrl");
                    itemId2 = CursorColumns.getColumnIndexOrThrow(query, "animeTitle");
                    itemId3 = CursorColumns.getColumnIndexOrThrow(query, "animePosterUrl");
                    itemId4 = CursorColumns.getColumnIndexOrThrow(query, "episodeNumber");
                    itemId5 = CursorColumns.getColumnIndexOrThrow(query, "voiceActing");
                    itemId6 = CursorColumns.getColumnIndexOrThrow(query, "quality");
                    itemId7 = CursorColumns.getColumnIndexOrThrow(query, "localFilePath");
                    itemId8 = CursorColumns.getColumnIndexOrThrow(query, "status");
                    itemId9 = CursorColumns.getColumnIndexOrThrow(query, "progress");
                    itemId10 = CursorColumns.getColumnIndexOrThrow(query, "site");
                    itemId11 = CursorColumns.getColumnIndexOrThrow(query, "updatedTime");
                    itemId12 = CursorColumns.getColumnIndexOrThrow(query, "fragments");
                    ArrayList arrayList3 = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        j = query.getLong(switchResult);
                        string = query.isNull(itemId) ? null : query.getString(itemId);
                        string2 = query.isNull(itemId2) ? null : query.getString(itemId2);
                        string3 = query.isNull(itemId3) ? null : query.getString(itemId3);
                        i = query.getInt(itemId4);
                        string4 = query.isNull(itemId5) ? null : query.getString(itemId5);
                        string5 = query.isNull(itemId6) ? null : query.getString(itemId6);
                        string6 = query.isNull(itemId7) ? null : query.getString(itemId7);
                        string7 = query.getString(itemId8);
                        parseDownloadStatus = DownloadedEpisodeDao.parseDownloadStatus(downloadedEpisodeDao, string7);
                        i2 = query.getInt(itemId9);
                        parseSite = DownloadedEpisodeDao.parseSite(downloadedEpisodeDao, query.getString(itemId10));
                        j2 = query.getLong(itemId11);
                        string8 = query.isNull(itemId12) ? null : query.getString(itemId12);
                        arrayList3.add(new DownloadedEpisodeEntity(j, string, string2, string3, i, string4, string5, string6, parseDownloadStatus, i2, parseSite, j2, string8));
                    }
                    return arrayList3;
                } finally {
                    query.close();
                }
            // Kind 6 repeats the kind 2 mapping; its statement is released only in finalize.
            case 6:
                query = O_2.B(downloadedEpisodeDao.database, roomSQLiteQuery, false);
                try {
                    switchResult = CursorColumns.getColumnIndexOrThrow(query, "id");
                    itemId = CursorColumns.getColumnIndexOrThrow(query, "animeUrl");
                    itemId2 = CursorColumns.getColumnIndexOrThrow(query, "animeTitle");
                    itemId3 = CursorColumns.getColumnIndexOrThrow(query, "animePosterUrl");
                    itemId4 = CursorColumns.getColumnIndexOrThrow(query, "episodeNumber");
                    itemId5 = CursorColumns.getColumnIndexOrThrow(query, "voiceActing");
                    itemId6 = CursorColumns.getColumnIndexOrThrow(query, "quality");
                    itemId7 = CursorColumns.getColumnIndexOrThrow(query, "localFilePath");
                    itemId8 = CursorColumns.getColumnIndexOrThrow(query, "status");
                    itemId9 = CursorColumns.getColumnIndexOrThrow(query, "progress");
                    itemId10 = CursorColumns.getColumnIndexOrThrow(query, "site");
                    itemId11 = CursorColumns.getColumnIndexOrThrow(query, "updatedTime");
                    itemId12 = CursorColumns.getColumnIndexOrThrow(query, "fragments");
                    ArrayList arrayList4 = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        j = query.getLong(switchResult);
                        string = query.isNull(itemId) ? null : query.getString(itemId);
                        string2 = query.isNull(itemId2) ? null : query.getString(itemId2);
                        string3 = query.isNull(itemId3) ? null : query.getString(itemId3);
                        i = query.getInt(itemId4);
                        string4 = query.isNull(itemId5) ? null : query.getString(itemId5);
                        string5 = query.isNull(itemId6) ? null : query.getString(itemId6);
                        string6 = query.isNull(itemId7) ? null : query.getString(itemId7);
                        string7 = query.getString(itemId8);
                        parseDownloadStatus = DownloadedEpisodeDao.parseDownloadStatus(downloadedEpisodeDao, string7);
                        i2 = query.getInt(itemId9);
                        parseSite = DownloadedEpisodeDao.parseSite(downloadedEpisodeDao, query.getString(itemId10));
                        j2 = query.getLong(itemId11);
                        string8 = query.isNull(itemId12) ? null : query.getString(itemId12);
                        arrayList4.add(new DownloadedEpisodeEntity(j, string, string2, string3, i, string4, string5, string6, parseDownloadStatus, i2, parseSite, j2, string8));
                    }
                    return arrayList4;
                } finally {
                    query.close();
                }
            // Kind 7 follows the same mapping and release rule as kinds 2, 4 and 6.
            case 7:
                query = O_2.B(downloadedEpisodeDao.database, roomSQLiteQuery, false);
                try {
                    switchResult = CursorColumns.getColumnIndexOrThrow(query, "id");
                    itemId = CursorColumns.getColumnIndexOrThrow(query, "animeUrl");
                    itemId2 = CursorColumns.getColumnIndexOrThrow(query, "animeTitle");
                    itemId3 = CursorColumns.getColumnIndexOrThrow(query, "animePosterUrl");
                    itemId4 = CursorColumns.getColumnIndexOrThrow(query, "episodeNumber");
                    itemId5 = CursorColumns.getColumnIndexOrThrow(query, "voiceActing");
                    itemId6 = CursorColumns.getColumnIndexOrThrow(query, "quality");
                    itemId7 = CursorColumns.getColumnIndexOrThrow(query, "localFilePath");
                    itemId8 = CursorColumns.getColumnIndexOrThrow(query, "status");
                    itemId9 = CursorColumns.getColumnIndexOrThrow(query, "progress");
                    itemId10 = CursorColumns.getColumnIndexOrThrow(query, "site");
                    itemId11 = CursorColumns.getColumnIndexOrThrow(query, "updatedTime");
                    itemId12 = CursorColumns.getColumnIndexOrThrow(query, "fragments");
                    ArrayList arrayList5 = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        j = query.getLong(switchResult);
                        string = query.isNull(itemId) ? null : query.getString(itemId);
                        string2 = query.isNull(itemId2) ? null : query.getString(itemId2);
                        string3 = query.isNull(itemId3) ? null : query.getString(itemId3);
                        i = query.getInt(itemId4);
                        string4 = query.isNull(itemId5) ? null : query.getString(itemId5);
                        string5 = query.isNull(itemId6) ? null : query.getString(itemId6);
                        string6 = query.isNull(itemId7) ? null : query.getString(itemId7);
                        string7 = query.getString(itemId8);
                        parseDownloadStatus = DownloadedEpisodeDao.parseDownloadStatus(downloadedEpisodeDao, string7);
                        i2 = query.getInt(itemId9);
                        parseSite = DownloadedEpisodeDao.parseSite(downloadedEpisodeDao, query.getString(itemId10));
                        j2 = query.getLong(itemId11);
                        string8 = query.isNull(itemId12) ? null : query.getString(itemId12);
                        arrayList5.add(new DownloadedEpisodeEntity(j, string, string2, string3, i, string4, string5, string6, parseDownloadStatus, i2, parseSite, j2, string8));
                    }
                    return arrayList5;
                } finally {
                    query.close();
                }
            // Kind 9 maps entities like kind 2, but releases the statement in its finally block
            // after closing the cursor.
            case 9:
                query = O_2.B(downloadedEpisodeDao.database, roomSQLiteQuery, false);
                try {
                    switchResult = CursorColumns.getColumnIndexOrThrow(query, "id");
                    itemId = CursorColumns.getColumnIndexOrThrow(query, "animeUrl");
                    itemId2 = CursorColumns.getColumnIndexOrThrow(query, "animeTitle");
                    itemId3 = CursorColumns.getColumnIndexOrThrow(query, "animePosterUrl");
                    itemId4 = CursorColumns.getColumnIndexOrThrow(query, "episodeNumber");
                    itemId5 = CursorColumns.getColumnIndexOrThrow(query, "voiceActing");
                    itemId6 = CursorColumns.getColumnIndexOrThrow(query, "quality");
                    itemId7 = CursorColumns.getColumnIndexOrThrow(query, "localFilePath");
                    itemId8 = CursorColumns.getColumnIndexOrThrow(query, "status");
                    itemId9 = CursorColumns.getColumnIndexOrThrow(query, "progress");
                    itemId10 = CursorColumns.getColumnIndexOrThrow(query, "site");
                    itemId11 = CursorColumns.getColumnIndexOrThrow(query, "updatedTime");
                    itemId12 = CursorColumns.getColumnIndexOrThrow(query, "fragments");
                    ArrayList arrayList6 = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        j = query.getLong(switchResult);
                        string = query.isNull(itemId) ? null : query.getString(itemId);
                        string2 = query.isNull(itemId2) ? null : query.getString(itemId2);
                        string3 = query.isNull(itemId3) ? null : query.getString(itemId3);
                        i = query.getInt(itemId4);
                        string4 = query.isNull(itemId5) ? null : query.getString(itemId5);
                        string5 = query.isNull(itemId6) ? null : query.getString(itemId6);
                        string6 = query.isNull(itemId7) ? null : query.getString(itemId7);
                        string7 = query.getString(itemId8);
                        parseDownloadStatus = DownloadedEpisodeDao.parseDownloadStatus(downloadedEpisodeDao, string7);
                        i2 = query.getInt(itemId9);
                        parseSite = DownloadedEpisodeDao.parseSite(downloadedEpisodeDao, query.getString(itemId10));
                        j2 = query.getLong(itemId11);
                        string8 = query.isNull(itemId12) ? null : query.getString(itemId12);
                        arrayList6.add(new DownloadedEpisodeEntity(j, string, string2, string3, i, string4, string5, string6, parseDownloadStatus, i2, parseSite, j2, string8));
                    }
                    return arrayList6;
                } finally {
                    query.close();
                    roomSQLiteQuery.release();
                }
            // Kind 10 mirrors kind 3: column 0 is read as nullable strings and the statement is
            // released afterwards.
            case 10:
                query = O_2.B(downloadedEpisodeDao.database, roomSQLiteQuery, false);
                try {
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(query.isNull(0) ? null : query.getString(0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    roomSQLiteQuery.release();
                }
            // Kind 11 maps entities like kind 9 and also releases its statement.
            case 11:
                query = O_2.B(downloadedEpisodeDao.database, roomSQLiteQuery, false);
                try {
                    switchResult = CursorColumns.getColumnIndexOrThrow(query, "id");
                    itemId = CursorColumns.getColumnIndexOrThrow(query, "animeUrl");
                    itemId2 = CursorColumns.getColumnIndexOrThrow(query, "animeTitle");
                    itemId3 = CursorColumns.getColumnIndexOrThrow(query, "animePosterUrl");
                    itemId4 = CursorColumns.getColumnIndexOrThrow(query, "episodeNumber");
                    itemId5 = CursorColumns.getColumnIndexOrThrow(query, "voiceActing");
                    itemId6 = CursorColumns.getColumnIndexOrThrow(query, "quality");
                    itemId7 = CursorColumns.getColumnIndexOrThrow(query, "localFilePath");
                    itemId8 = CursorColumns.getColumnIndexOrThrow(query, "status");
                    itemId9 = CursorColumns.getColumnIndexOrThrow(query, "progress");
                    itemId10 = CursorColumns.getColumnIndexOrThrow(query, "site");
                    itemId11 = CursorColumns.getColumnIndexOrThrow(query, "updatedTime");
                    itemId12 = CursorColumns.getColumnIndexOrThrow(query, "fragments");
                    ArrayList arrayList7 = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        j = query.getLong(switchResult);
                        string = query.isNull(itemId) ? null : query.getString(itemId);
                        string2 = query.isNull(itemId2) ? null : query.getString(itemId2);
                        string3 = query.isNull(itemId3) ? null : query.getString(itemId3);
                        i = query.getInt(itemId4);
                        string4 = query.isNull(itemId5) ? null : query.getString(itemId5);
                        string5 = query.isNull(itemId6) ? null : query.getString(itemId6);
                        string6 = query.isNull(itemId7) ? null : query.getString(itemId7);
                        string7 = query.getString(itemId8);
                        parseDownloadStatus = DownloadedEpisodeDao.parseDownloadStatus(downloadedEpisodeDao, string7);
                        i2 = query.getInt(itemId9);
                        parseSite = DownloadedEpisodeDao.parseSite(downloadedEpisodeDao, query.getString(itemId10));
                        j2 = query.getLong(itemId11);
                        string8 = query.isNull(itemId12) ? null : query.getString(itemId12);
                        arrayList7.add(new DownloadedEpisodeEntity(j, string, string2, string3, i, string4, string5, string6, parseDownloadStatus, i2, parseSite, j2, string8));
                    }
                    return arrayList7;
                } finally {
                    query.close();
                    roomSQLiteQuery.release();
                }
            // The default reads column 0 as a Long and keeps SQL NULL as a null element, so rows
            // 5, NULL, 9 give the list [5, null, 9]. It serves kinds 12 and above and negative
            // kinds, and it releases the statement.
            default:
                query = O_2.B(downloadedEpisodeDao.database, roomSQLiteQuery, false);
                try {
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(query.isNull(0) ? null : Long.valueOf(query.getLong(0)));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed before the statement is released, the same order used
                    // by every branch that releases.
                    query.close();
                    roomSQLiteQuery.release();
                }
        }
    }
}
