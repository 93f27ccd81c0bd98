/*
 * Runs one prepared query against the download database and maps its cursor rows into results,
 * with kind choosing the mapping. call is the entry point: kinds 0 and 1 go to readOne for a
 * single DownloadedChapterEntity or null, kinds 3 and 11 read one nullable number inline, and the
 * rest go to readAll for lists of entities, strings, longs or tuples. Status and site text pass
 * through DownloadDatabase's stringToDownloadStatus and stringToSite. Some kinds release the query
 * statement right after reading and the others only in finalize, so a new kind must be given one
 * of those two places.
 */
package app.db.queries;

import android.database.Cursor;

import com.google.android.gms.internal.play_billing.QueryCursors;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import pelvedex.ChapterProgressTuple;
import pelvedex.ChapterStatusTuple;
import pelvedex.DownloadedChapterEntity;
import app.coroutine.CursorColumns;
import ru.bramemex.aniblast.domain.models.DownloadStatus;
import ru.bramemex.aniblast.domain.models.Site;

public final class DownloadQueryCallable implements Callable<Object> {
    /**
     * Supplies the database the cursor is opened on and the converters for the status and site
     * columns.
     */
    public final DownloadDatabase dao;
    /**
     * The bound SELECT this callable runs; depending on kind it is released after each read or
     * only in finalize.
     */
    public final room.RoomStatement query;

    /**
     * kind is fixed at construction and never changes; the query passed in is later released by
     * this callable, either after a read or in finalize.
     */
    public DownloadQueryCallable(DownloadDatabase animeInfoDao_Impl, room.RoomStatement query, int kind) {
        this.kind = kind;
        this.dao = animeInfoDao_Impl;
        this.query = query;
    }

    /**
     * Maps the first row of the result to a DownloadedChapterEntity, or returns null when the
     * cursor is empty; any further rows are ignored. Both branches do the same work: kind 0 takes
     * the case branch, and every other kind, including 1 from call, takes default.
     */
    public final DownloadedChapterEntity readOne() {
        switch (this.kind) {
            case 0:
                // The cursor is closed in finally together with the statement release, so a kind-0
                // or kind-1 callable gives up its query after a single read.
                Cursor c = QueryCursors.query(this.dao.database, this.query, false);
                try {
                    // Column positions are looked up by name before any row is read, so the SELECT
                    // may list its columns in any order, but each of these fourteen names is
                    // expected in the result.
                    int columnIndexOrThrow = CursorColumns.getColumnIndexOrThrow(c, "id");
                    int columnIndexOrThrow2 = CursorColumns.getColumnIndexOrThrow(c, "mangaUrl");
                    int columnIndexOrThrow3 = CursorColumns.getColumnIndexOrThrow(c, "mangaTitle");
                    int columnIndexOrThrow4 = CursorColumns.getColumnIndexOrThrow(c, "mangaPosterUrl");
                    int columnIndexOrThrow5 = CursorColumns.getColumnIndexOrThrow(c, "chapterUrl");
                    int columnIndexOrThrow6 = CursorColumns.getColumnIndexOrThrow(c, "chapterTitle");
                    int columnIndexOrThrow7 = CursorColumns.getColumnIndexOrThrow(c, "chapterNumber");
                    // pageUrlsJson is carried as raw text; nothing in this method parses it.
                    int columnIndexOrThrow8 = CursorColumns.getColumnIndexOrThrow(c, "pageUrlsJson");
                    int columnIndexOrThrow9 = CursorColumns.getColumnIndexOrThrow(c, "localPagesDir");
                    int columnIndexOrThrow10 = CursorColumns.getColumnIndexOrThrow(c, "status");
                    int columnIndexOrThrow11 = CursorColumns.getColumnIndexOrThrow(c, "progress");
                    int columnIndexOrThrow12 = CursorColumns.getColumnIndexOrThrow(c, "totalPages");
                    int columnIndexOrThrow13 = CursorColumns.getColumnIndexOrThrow(c, "site");
                    int columnIndexOrThrow14 = CursorColumns.getColumnIndexOrThrow(c, "updatedTime");
                    DownloadedChapterEntity _result = null;
                    // moveToFirst is false on an empty result, which leaves _result null. For
                    // example, zero rows give null and two rows give the entity built from the
                    // first row only.
                    if (c.moveToFirst()) {
                        long _tmpId = c.getLong(columnIndexOrThrow);
                        String _tmpMangaUrl;
                        // Each text column is checked with isNull first, so a SQL NULL maps to a
                        // null field on the entity.
                        if (c.isNull(columnIndexOrThrow2)) {
                            _tmpMangaUrl = null;
                        } else {
                            _tmpMangaUrl = c.getString(columnIndexOrThrow2);
                        }
                        String _tmpMangaTitle;
                        if (c.isNull(columnIndexOrThrow3)) {
                            _tmpMangaTitle = null;
                        } else {
                            _tmpMangaTitle = c.getString(columnIndexOrThrow3);
                        }
                        String _tmpMangaPosterUrl;
                        if (c.isNull(columnIndexOrThrow4)) {
                            _tmpMangaPosterUrl = null;
                        } else {
                            _tmpMangaPosterUrl = c.getString(columnIndexOrThrow4);
                        }
                        String _tmpChapterUrl;
                        if (c.isNull(columnIndexOrThrow5)) {
                            _tmpChapterUrl = null;
                        } else {
                            _tmpChapterUrl = c.getString(columnIndexOrThrow5);
                        }
                        String _tmpChapterTitle;
                        if (c.isNull(columnIndexOrThrow6)) {
                            _tmpChapterTitle = null;
                        } else {
                            _tmpChapterTitle = c.getString(columnIndexOrThrow6);
                        }
                        String _tmpChapterNumber;
                        if (c.isNull(columnIndexOrThrow7)) {
                            _tmpChapterNumber = null;
                        } else {
                            _tmpChapterNumber = c.getString(columnIndexOrThrow7);
                        }
                        String _tmpPageUrlsJson;
                        if (c.isNull(columnIndexOrThrow8)) {
                            _tmpPageUrlsJson = null;
                        } else {
                            _tmpPageUrlsJson = c.getString(columnIndexOrThrow8);
                        }
                        String _tmpLocalPagesDir;
                        if (c.isNull(columnIndexOrThrow9)) {
                            _tmpLocalPagesDir = null;
                        } else {
                            _tmpLocalPagesDir = c.getString(columnIndexOrThrow9);
                        }
                        // status and site are read with getString and no null check and then
                        // converted by the DownloadDatabase helpers, so how a NULL in those
                        // columns is handled rests on stringToDownloadStatus and stringToSite.
                        DownloadStatus _tmpStatus = DownloadDatabase.stringToDownloadStatus(this.dao, c.getString(columnIndexOrThrow10));
                        // progress and totalPages are read as int, and id and updatedTime as long,
                        // all without a null branch.
                        int _tmpProgress = c.getInt(columnIndexOrThrow11);
                        int _tmpTotalPages = c.getInt(columnIndexOrThrow12);
                        Site _tmpSite = DownloadDatabase.stringToSite(this.dao, c.getString(columnIndexOrThrow13));
                        long _tmpUpdatedTime = c.getLong(columnIndexOrThrow14);
                        // Argument order follows the constructor: id, the manga fields, the
                        // chapter fields, page JSON, local directory, status, progress, total
                        // pages, site and updated time. Several neighbours are Strings, so
                        // reordering either side swaps field values without any compile error.
                        _result = new DownloadedChapterEntity(_tmpId, _tmpMangaUrl, _tmpMangaTitle, _tmpMangaPosterUrl, _tmpChapterUrl, _tmpChapterTitle, _tmpChapterNumber, _tmpPageUrlsJson, _tmpLocalPagesDir, _tmpStatus, _tmpProgress, _tmpTotalPages, _tmpSite, _tmpUpdatedTime);
                    }
                    return _result;

                } finally {
                    // The finally runs after the return value is computed and also when mapping
                    // throws, closing the cursor and then releasing the statement.
                    c.close();
                    this.query.release();
                }
            // default covers every kind other than 0 and repeats the kind 0 mapping exactly, so a
            // change to one branch needs the same change in the other.
            default:
                Cursor c2 = QueryCursors.query(this.dao.database, this.query, false);
                try {
                    int columnIndexOrThrow15 = CursorColumns.getColumnIndexOrThrow(c2, "id");
                    int columnIndexOrThrow16 = CursorColumns.getColumnIndexOrThrow(c2, "mangaUrl");
                    int columnIndexOrThrow17 = CursorColumns.getColumnIndexOrThrow(c2, "mangaTitle");
                    int columnIndexOrThrow18 = CursorColumns.getColumnIndexOrThrow(c2, "mangaPosterUrl");
                    int columnIndexOrThrow19 = CursorColumns.getColumnIndexOrThrow(c2, "chapterUrl");
                    int columnIndexOrThrow20 = CursorColumns.getColumnIndexOrThrow(c2, "chapterTitle");
                    int columnIndexOrThrow21 = CursorColumns.getColumnIndexOrThrow(c2, "chapterNumber");
                    int columnIndexOrThrow22 = CursorColumns.getColumnIndexOrThrow(c2, "pageUrlsJson");
                    int columnIndexOrThrow23 = CursorColumns.getColumnIndexOrThrow(c2, "localPagesDir");
                    int columnIndexOrThrow24 = CursorColumns.getColumnIndexOrThrow(c2, "status");
                    int columnIndexOrThrow25 = CursorColumns.getColumnIndexOrThrow(c2, "progress");
                    int columnIndexOrThrow26 = CursorColumns.getColumnIndexOrThrow(c2, "totalPages");
                    int columnIndexOrThrow27 = CursorColumns.getColumnIndexOrThrow(c2, "site");
                    int columnIndexOrThrow28 = CursorColumns.getColumnIndexOrThrow(c2, "updatedTime");
                    DownloadedChapterEntity _result2 = null;
                    // Same first-row-or-null rule as the kind 0 branch, reading the same columns
                    // in the same order; the two copies must agree with each other and with the
                    // entity constructor.
                    if (c2.moveToFirst()) {
                        long _tmpId2 = c2.getLong(columnIndexOrThrow15);
                        String _tmpMangaUrl2;
                        if (c2.isNull(columnIndexOrThrow16)) {
                            _tmpMangaUrl2 = null;
                        } else {
                            _tmpMangaUrl2 = c2.getString(columnIndexOrThrow16);
                        }
                        String _tmpMangaTitle2;
                        if (c2.isNull(columnIndexOrThrow17)) {
                            _tmpMangaTitle2 = null;
                        } else {
                            _tmpMangaTitle2 = c2.getString(columnIndexOrThrow17);
                        }
                        String _tmpMangaPosterUrl2;
                        if (c2.isNull(columnIndexOrThrow18)) {
                            _tmpMangaPosterUrl2 = null;
                        } else {
                            _tmpMangaPosterUrl2 = c2.getString(columnIndexOrThrow18);
                        }
                        String _tmpChapterUrl2;
                        if (c2.isNull(columnIndexOrThrow19)) {
                            _tmpChapterUrl2 = null;
                        } else {
                            _tmpChapterUrl2 = c2.getString(columnIndexOrThrow19);
                        }
                        String _tmpChapterTitle2;
                        if (c2.isNull(columnIndexOrThrow20)) {
                            _tmpChapterTitle2 = null;
                        } else {
                            _tmpChapterTitle2 = c2.getString(columnIndexOrThrow20);
                        }
                        String _tmpChapterNumber2;
                        if (c2.isNull(columnIndexOrThrow21)) {
                            _tmpChapterNumber2 = null;
                        } else {
                            _tmpChapterNumber2 = c2.getString(columnIndexOrThrow21);
                        }
                        String _tmpPageUrlsJson2;
                        if (c2.isNull(columnIndexOrThrow22)) {
                            _tmpPageUrlsJson2 = null;
                        } else {
                            _tmpPageUrlsJson2 = c2.getString(columnIndexOrThrow22);
                        }
                        String _tmpLocalPagesDir2;
                        if (c2.isNull(columnIndexOrThrow23)) {
                            _tmpLocalPagesDir2 = null;
                        } else {
                            _tmpLocalPagesDir2 = c2.getString(columnIndexOrThrow23);
                        }
                        // As in the kind 0 branch, status and site go through the converters while
                        // the numeric columns are read without null checks.
                        DownloadStatus _tmpStatus2 = DownloadDatabase.stringToDownloadStatus(this.dao, c2.getString(columnIndexOrThrow24));
                        int _tmpProgress2 = c2.getInt(columnIndexOrThrow25);
                        int _tmpTotalPages2 = c2.getInt(columnIndexOrThrow26);
                        Site _tmpSite2 = DownloadDatabase.stringToSite(this.dao, c2.getString(columnIndexOrThrow27));
                        long _tmpUpdatedTime2 = c2.getLong(columnIndexOrThrow28);
                        _result2 = new DownloadedChapterEntity(_tmpId2, _tmpMangaUrl2, _tmpMangaTitle2, _tmpMangaPosterUrl2, _tmpChapterUrl2, _tmpChapterTitle2, _tmpChapterNumber2, _tmpPageUrlsJson2, _tmpLocalPagesDir2, _tmpStatus2, _tmpProgress2, _tmpTotalPages2, _tmpSite2, _tmpUpdatedTime2);
                    }
                    return _result2;

                } finally {
                    // Like the kind 0 branch this releases the query, which is why finalize has no
                    // case for kinds 0 and 1.
                    c2.close();
                    this.query.release();
                }
        }
    }

    /**
     * Reads every row of the result into an ArrayList whose element type depends on kind: kinds 2,
     * 4, 6, 8 and default map full DownloadedChapterEntity rows, 5 and 7 take column 0 as String
     * or Long, and 9 and 10 build tuples from positional columns. An empty cursor gives an empty
     * list rather than null. The default label is written before case 4, but Java matches every
     * case label before falling back to default, so kinds 4 to 10 still reach their own branches.
     */
    public final ArrayList readAll() {
        switch (this.kind) {
            case 2:
                // Kind 2 closes the cursor but does not release the statement; finalize releases
                // it, so the statement stays held between calls until then.
                Cursor c = QueryCursors.query(this.dao.database, this.query, false);
                try {
                    // Column names are resolved once per call rather than once per row, and the
                    // indexes are reused for every row in the loop.
                    int columnIndexOrThrow = CursorColumns.getColumnIndexOrThrow(c, "id");
                    int columnIndexOrThrow2 = CursorColumns.getColumnIndexOrThrow(c, "mangaUrl");
                    int columnIndexOrThrow3 = CursorColumns.getColumnIndexOrThrow(c, "mangaTitle");
                    int columnIndexOrThrow4 = CursorColumns.getColumnIndexOrThrow(c, "mangaPosterUrl");
                    int columnIndexOrThrow5 = CursorColumns.getColumnIndexOrThrow(c, "chapterUrl");
                    int columnIndexOrThrow6 = CursorColumns.getColumnIndexOrThrow(c, "chapterTitle");
                    int columnIndexOrThrow7 = CursorColumns.getColumnIndexOrThrow(c, "chapterNumber");
                    int columnIndexOrThrow8 = CursorColumns.getColumnIndexOrThrow(c, "pageUrlsJson");
                    int columnIndexOrThrow9 = CursorColumns.getColumnIndexOrThrow(c, "localPagesDir");
                    int columnIndexOrThrow10 = CursorColumns.getColumnIndexOrThrow(c, "status");
                    int columnIndexOrThrow11 = CursorColumns.getColumnIndexOrThrow(c, "progress");
                    int columnIndexOrThrow12 = CursorColumns.getColumnIndexOrThrow(c, "totalPages");
                    int columnIndexOrThrow13 = CursorColumns.getColumnIndexOrThrow(c, "site");
                    int columnIndexOrThrow14 = CursorColumns.getColumnIndexOrThrow(c, "updatedTime");
                    // The list is sized from getCount up front. A fresh cursor sits before the
                    // first row, so the moveToNext loop visits each row once and an empty result
                    // yields an empty list.
                    ArrayList _result = new ArrayList(c.getCount());
                    while (c.moveToNext()) {
                        long _tmpId = c.getLong(columnIndexOrThrow);
                        // The ternaries turn SQL NULL text into null fields, matching the null
                        // handling in readOne.
                        String _tmpMangaUrl = c.isNull(columnIndexOrThrow2) ? null : c.getString(columnIndexOrThrow2);
                        String _tmpMangaTitle = c.isNull(columnIndexOrThrow3) ? null : c.getString(columnIndexOrThrow3);
                        String _tmpMangaPosterUrl = c.isNull(columnIndexOrThrow4) ? null : c.getString(columnIndexOrThrow4);
                        String _tmpChapterUrl = c.isNull(columnIndexOrThrow5) ? null : c.getString(columnIndexOrThrow5);
                        String _tmpChapterTitle = c.isNull(columnIndexOrThrow6) ? null : c.getString(columnIndexOrThrow6);
                        String _tmpChapterNumber = c.isNull(columnIndexOrThrow7) ? null : c.getString(columnIndexOrThrow7);
                        String _tmpPageUrlsJson = c.isNull(columnIndexOrThrow8) ? null : c.getString(columnIndexOrThrow8);
                        String _tmpLocalPagesDir = c.isNull(columnIndexOrThrow9) ? null : c.getString(columnIndexOrThrow9);
                        DownloadStatus _tmpStatus = DownloadDatabase.stringToDownloadStatus(this.dao, c.getString(columnIndexOrThrow10));
                        int _tmpProgress = c.getInt(columnIndexOrThrow11);
                        int _tmpTotalPages = c.getInt(columnIndexOrThrow12);
                        Site _tmpSite = DownloadDatabase.stringToSite(this.dao, c.getString(columnIndexOrThrow13));
                        long _tmpUpdatedTime = c.getLong(columnIndexOrThrow14);
                        // Same fourteen-argument order as in readOne; every entity branch of this
                        // method builds rows identically and differs only in whether it releases
                        // the statement.
                        _result.add(new DownloadedChapterEntity(_tmpId, _tmpMangaUrl, _tmpMangaTitle, _tmpMangaPosterUrl, _tmpChapterUrl, _tmpChapterTitle, _tmpChapterNumber, _tmpPageUrlsJson, _tmpLocalPagesDir, _tmpStatus, _tmpProgress, _tmpTotalPages, _tmpSite, _tmpUpdatedTime));
                    }
                    // The list is a raw ArrayList, so callers cast its elements; for kind 2 each
                    // element is a DownloadedChapterEntity.
                    return _result;

                } finally {
                    c.close();
                }
            // default releases the statement after reading, like readOne. From call it is reached
            // only for kinds above 11 or below 0, since every kind from 0 to 11 has its own label
            // there.
            default:
                Cursor c2 = QueryCursors.query(this.dao.database, this.query, false);
                try {
                    // Same name lookups and row mapping as kind 2; the two branches differ only in
                    // the release after the loop.
                    int columnIndexOrThrow15 = CursorColumns.getColumnIndexOrThrow(c2, "id");
                    int columnIndexOrThrow16 = CursorColumns.getColumnIndexOrThrow(c2, "mangaUrl");
                    int columnIndexOrThrow17 = CursorColumns.getColumnIndexOrThrow(c2, "mangaTitle");
                    int columnIndexOrThrow18 = CursorColumns.getColumnIndexOrThrow(c2, "mangaPosterUrl");
                    int columnIndexOrThrow19 = CursorColumns.getColumnIndexOrThrow(c2, "chapterUrl");
                    int columnIndexOrThrow20 = CursorColumns.getColumnIndexOrThrow(c2, "chapterTitle");
                    int columnIndexOrThrow21 = CursorColumns.getColumnIndexOrThrow(c2, "chapterNumber");
                    int columnIndexOrThrow22 = CursorColumns.getColumnIndexOrThrow(c2, "pageUrlsJson");
                    int columnIndexOrThrow23 = CursorColumns.getColumnIndexOrThrow(c2, "localPagesDir");
                    int columnIndexOrThrow24 = CursorColumns.getColumnIndexOrThrow(c2, "status");
                    int columnIndexOrThrow25 = CursorColumns.getColumnIndexOrThrow(c2, "progress");
                    int columnIndexOrThrow26 = CursorColumns.getColumnIndexOrThrow(c2, "totalPages");
                    int columnIndexOrThrow27 = CursorColumns.getColumnIndexOrThrow(c2, "site");
                    int columnIndexOrThrow28 = CursorColumns.getColumnIndexOrThrow(c2, "updatedTime");
                    ArrayList _result2 = new ArrayList(c2.getCount());
                    while (c2.moveToNext()) {
                        long _tmpId2 = c2.getLong(columnIndexOrThrow15);
                        String _tmpMangaUrl2 = c2.isNull(columnIndexOrThrow16) ? null : c2.getString(columnIndexOrThrow16);
                        String _tmpMangaTitle2 = c2.isNull(columnIndexOrThrow17) ? null : c2.getString(columnIndexOrThrow17);
                        String _tmpMangaPosterUrl2 = c2.isNull(columnIndexOrThrow18) ? null : c2.getString(columnIndexOrThrow18);
                        String _tmpChapterUrl2 = c2.isNull(columnIndexOrThrow19) ? null : c2.getString(columnIndexOrThrow19);
                        String _tmpChapterTitle2 = c2.isNull(columnIndexOrThrow20) ? null : c2.getString(columnIndexOrThrow20);
                        String _tmpChapterNumber2 = c2.isNull(columnIndexOrThrow21) ? null : c2.getString(columnIndexOrThrow21);
                        String _tmpPageUrlsJson2 = c2.isNull(columnIndexOrThrow22) ? null : c2.getString(columnIndexOrThrow22);
                        String _tmpLocalPagesDir2 = c2.isNull(columnIndexOrThrow23) ? null : c2.getString(columnIndexOrThrow23);
                        DownloadStatus _tmpStatus2 = DownloadDatabase.stringToDownloadStatus(this.dao, c2.getString(columnIndexOrThrow24));
                        int _tmpProgress2 = c2.getInt(columnIndexOrThrow25);
                        int _tmpTotalPages2 = c2.getInt(columnIndexOrThrow26);
                        Site _tmpSite2 = DownloadDatabase.stringToSite(this.dao, c2.getString(columnIndexOrThrow27));
                        long _tmpUpdatedTime2 = c2.getLong(columnIndexOrThrow28);
                        _result2.add(new DownloadedChapterEntity(_tmpId2, _tmpMangaUrl2, _tmpMangaTitle2, _tmpMangaPosterUrl2, _tmpChapterUrl2, _tmpChapterTitle2, _tmpChapterNumber2, _tmpPageUrlsJson2, _tmpLocalPagesDir2, _tmpStatus2, _tmpProgress2, _tmpTotalPages2, _tmpSite2, _tmpUpdatedTime2));
                    }
                    return _result2;

                } finally {
                    // Releasing in finally means a default-kind callable hands back its statement
                    // even when mapping a row throws.
                    c2.close();
                    this.query.release();
                }
            // Kind 4 maps the same entity rows as kind 2 and likewise leaves the release to
            // finalize.
            case 4:
                Cursor c3 = QueryCursors.query(this.dao.database, this.query, false);
                try {
                    int columnIndexOrThrow29 = CursorColumns.getColumnIndexOrThrow(c3, "id");
                    int columnIndexOrThrow30 = CursorColumns.getColumnIndexOrThrow(c3, "mangaUrl");
                    int columnIndexOrThrow31 = CursorColumns.getColumnIndexOrThrow(c3, "mangaTitle");
                    int columnIndexOrThrow32 = CursorColumns.getColumnIndexOrThrow(c3, "mangaPosterUrl");
                    int columnIndexOrThrow33 = CursorColumns.getColumnIndexOrThrow(c3, "chapterUrl");
                    int columnIndexOrThrow34 = CursorColumns.getColumnIndexOrThrow(c3, "chapterTitle");
                    int columnIndexOrThrow35 = CursorColumns.getColumnIndexOrThrow(c3, "chapterNumber");
                    int columnIndexOrThrow36 = CursorColumns.getColumnIndexOrThrow(c3, "pageUrlsJson");
                    int columnIndexOrThrow37 = CursorColumns.getColumnIndexOrThrow(c3, "localPagesDir");
                    int columnIndexOrThrow38 = CursorColumns.getColumnIndexOrThrow(c3, "status");
                    int columnIndexOrThrow39 = CursorColumns.getColumnIndexOrThrow(c3, "progress");
                    int columnIndexOrThrow40 = CursorColumns.getColumnIndexOrThrow(c3, "totalPages");
                    int columnIndexOrThrow41 = CursorColumns.getColumnIndexOrThrow(c3, "site");
                    int columnIndexOrThrow42 = CursorColumns.getColumnIndexOrThrow(c3, "updatedTime");
                    ArrayList _result3 = new ArrayList(c3.getCount());
                    while (c3.moveToNext()) {
                        long _tmpId3 = c3.getLong(columnIndexOrThrow29);
                        String _tmpMangaUrl3 = c3.isNull(columnIndexOrThrow30) ? null : c3.getString(columnIndexOrThrow30);
                        String _tmpMangaTitle3 = c3.isNull(columnIndexOrThrow31) ? null : c3.getString(columnIndexOrThrow31);
                        String _tmpMangaPosterUrl3 = c3.isNull(columnIndexOrThrow32) ? null : c3.getString(columnIndexOrThrow32);
                        String _tmpChapterUrl3 = c3.isNull(columnIndexOrThrow33) ? null : c3.getString(columnIndexOrThrow33);
                        String _tmpChapterTitle3 = c3.isNull(columnIndexOrThrow34) ? null : c3.getString(columnIndexOrThrow34);
                        String _tmpChapterNumber3 = c3.isNull(columnIndexOrThrow35) ? null : c3.getString(columnIndexOrThrow35);
                        String _tmpPageUrlsJson3 = c3.isNull(columnIndexOrThrow36) ? null : c3.getString(columnIndexOrThrow36);
                        String _tmpLocalPagesDir3 = c3.isNull(columnIndexOrThrow37) ? null : c3.getString(columnIndexOrThrow37);
                        DownloadStatus _tmpStatus3 = DownloadDatabase.stringToDownloadStatus(this.dao, c3.getString(columnIndexOrThrow38));
                        int _tmpProgress3 = c3.getInt(columnIndexOrThrow39);
                        int _tmpTotalPages3 = c3.getInt(columnIndexOrThrow40);
                        Site _tmpSite3 = DownloadDatabase.stringToSite(this.dao, c3.getString(columnIndexOrThrow41));
                        long _tmpUpdatedTime3 = c3.getLong(columnIndexOrThrow42);
                        _result3.add(new DownloadedChapterEntity(_tmpId3, _tmpMangaUrl3, _tmpMangaTitle3, _tmpMangaPosterUrl3, _tmpChapterUrl3, _tmpChapterTitle3, _tmpChapterNumber3, _tmpPageUrlsJson3, _tmpLocalPagesDir3, _tmpStatus3, _tmpProgress3, _tmpTotalPages3, _tmpSite3, _tmpUpdatedTime3));
                    }
                    return _result3;

                } finally {
                    // Only the cursor is closed; the kind 4 statement stays held until finalize.
                    c3.close();
                }
            case 5:
                Cursor c4 = QueryCursors.query(this.dao.database, this.query, false);
                try {
                    // Kind 5 reads only column 0 as text, so the query must put the wanted value
                    // first. NULL cells are kept as null elements rather than skipped, so the list
                    // size equals the row count.
                    ArrayList _result4 = new ArrayList(c4.getCount());
                    while (c4.moveToNext()) {
                                String _item;
                                if (c4.isNull(0)) {
                                    _item = null;
                                } else {
                                    _item = c4.getString(0);
                                }
                                _result4.add(_item);
                    }
                    return _result4;

                } finally {
                    // Kind 5 releases its statement here, so finalize has no case for it.
                    c4.close();
                    this.query.release();
                }
            // Kind 6 maps full entity rows and, unlike kinds 2 and 4, releases the statement after
            // reading.
            case 6:
                Cursor c5 = QueryCursors.query(this.dao.database, this.query, false);
                try {
                    int columnIndexOrThrow43 = CursorColumns.getColumnIndexOrThrow(c5, "id");
                    int columnIndexOrThrow44 = CursorColumns.getColumnIndexOrThrow(c5, "mangaUrl");
                    int columnIndexOrThrow45 = CursorColumns.getColumnIndexOrThrow(c5, "mangaTitle");
                    int columnIndexOrThrow46 = CursorColumns.getColumnIndexOrThrow(c5, "mangaPosterUrl");
                    int columnIndexOrThrow47 = CursorColumns.getColumnIndexOrThrow(c5, "chapterUrl");
                    int columnIndexOrThrow48 = CursorColumns.getColumnIndexOrThrow(c5, "chapterTitle");
                    int columnIndexOrThrow49 = CursorColumns.getColumnIndexOrThrow(c5, "chapterNumber");
                    int columnIndexOrThrow50 = CursorColumns.getColumnIndexOrThrow(c5, "pageUrlsJson");
                    int columnIndexOrThrow51 = CursorColumns.getColumnIndexOrThrow(c5, "localPagesDir");
                    int columnIndexOrThrow52 = CursorColumns.getColumnIndexOrThrow(c5, "status");
                    int columnIndexOrThrow53 = CursorColumns.getColumnIndexOrThrow(c5, "progress");
                    int columnIndexOrThrow54 = CursorColumns.getColumnIndexOrThrow(c5, "totalPages");
                    int columnIndexOrThrow55 = CursorColumns.getColumnIndexOrThrow(c5, "site");
                    int columnIndexOrThrow56 = CursorColumns.getColumnIndexOrThrow(c5, "updatedTime");
                    // For a result of three rows, getCount gives 3, the loop runs three times and
                    // the returned list holds three entities in cursor order.
                    ArrayList _result5 = new ArrayList(c5.getCount());
                    while (c5.moveToNext()) {
                        long _tmpId4 = c5.getLong(columnIndexOrThrow43);
                        String _tmpMangaUrl4 = c5.isNull(columnIndexOrThrow44) ? null : c5.getString(columnIndexOrThrow44);
                        String _tmpMangaTitle4 = c5.isNull(columnIndexOrThrow45) ? null : c5.getString(columnIndexOrThrow45);
                        String _tmpMangaPosterUrl4 = c5.isNull(columnIndexOrThrow46) ? null : c5.getString(columnIndexOrThrow46);
                        String _tmpChapterUrl4 = c5.isNull(columnIndexOrThrow47) ? null : c5.getString(columnIndexOrThrow47);
                        String _tmpChapterTitle4 = c5.isNull(columnIndexOrThrow48) ? null : c5.getString(columnIndexOrThrow48);
                        String _tmpChapterNumber4 = c5.isNull(columnIndexOrThrow49) ? null : c5.getString(columnIndexOrThrow49);
                        String _tmpPageUrlsJson4 = c5.isNull(columnIndexOrThrow50) ? null : c5.getString(columnIndexOrThrow50);
                        String _tmpLocalPagesDir4 = c5.isNull(columnIndexOrThrow51) ? null : c5.getString(columnIndexOrThrow51);
                        DownloadStatus _tmpStatus4 = DownloadDatabase.stringToDownloadStatus(this.dao, c5.getString(columnIndexOrThrow52));
                        int _tmpProgress4 = c5.getInt(columnIndexOrThrow53);
                        int _tmpTotalPages4 = c5.getInt(columnIndexOrThrow54);
                        Site _tmpSite4 = DownloadDatabase.stringToSite(this.dao, c5.getString(columnIndexOrThrow55));
                        long _tmpUpdatedTime4 = c5.getLong(columnIndexOrThrow56);
                        _result5.add(new DownloadedChapterEntity(_tmpId4, _tmpMangaUrl4, _tmpMangaTitle4, _tmpMangaPosterUrl4, _tmpChapterUrl4, _tmpChapterTitle4, _tmpChapterNumber4, _tmpPageUrlsJson4, _tmpLocalPagesDir4, _tmpStatus4, _tmpProgress4, _tmpTotalPages4, _tmpSite4, _tmpUpdatedTime4));
                    }
                    return _result5;

                } finally {
                    c5.close();
                    // Kind 6 releases here, which is why finalize has no case 6.
                    this.query.release();
                }
            case 7:
                Cursor c6 = QueryCursors.query(this.dao.database, this.query, false);
                try {
                    ArrayList _result6 = new ArrayList(c6.getCount());
                    while (c6.moveToNext()) {
                                // Kind 7 reads column 0 as a long and boxes it; a NULL cell
                                // becomes a null element, so callers unboxing these values must
                                // expect null. Kind 7 also releases after reading, so finalize has
                                // no case 7.
                                Long _item2;
                                if (c6.isNull(0)) {
                                    _item2 = null;
                                } else {
                                    _item2 = Long.valueOf(c6.getLong(0));
                                }
                                _result6.add(_item2);
                    }
                    return _result6;

                } finally {
                    c6.close();
                    this.query.release();
                }
            // Kind 8 maps entity rows and leaves the release to finalize, like kinds 2 and 4.
            case 8:
                Cursor c7 = QueryCursors.query(this.dao.database, this.query, false);
                try {
                    int columnIndexOrThrow57 = CursorColumns.getColumnIndexOrThrow(c7, "id");
                    int columnIndexOrThrow58 = CursorColumns.getColumnIndexOrThrow(c7, "mangaUrl");
                    int columnIndexOrThrow59 = CursorColumns.getColumnIndexOrThrow(c7, "mangaTitle");
                    int columnIndexOrThrow60 = CursorColumns.getColumnIndexOrThrow(c7, "mangaPosterUrl");
                    int columnIndexOrThrow61 = CursorColumns.getColumnIndexOrThrow(c7, "chapterUrl");
                    int columnIndexOrThrow62 = CursorColumns.getColumnIndexOrThrow(c7, "chapterTitle");
                    int columnIndexOrThrow63 = CursorColumns.getColumnIndexOrThrow(c7, "chapterNumber");
                    int columnIndexOrThrow64 = CursorColumns.getColumnIndexOrThrow(c7, "pageUrlsJson");
                    int columnIndexOrThrow65 = CursorColumns.getColumnIndexOrThrow(c7, "localPagesDir");
                    int columnIndexOrThrow66 = CursorColumns.getColumnIndexOrThrow(c7, "status");
                    int columnIndexOrThrow67 = CursorColumns.getColumnIndexOrThrow(c7, "progress");
                    int columnIndexOrThrow68 = CursorColumns.getColumnIndexOrThrow(c7, "totalPages");
                    int columnIndexOrThrow69 = CursorColumns.getColumnIndexOrThrow(c7, "site");
                    int columnIndexOrThrow70 = CursorColumns.getColumnIndexOrThrow(c7, "updatedTime");
                    ArrayList _result7 = new ArrayList(c7.getCount());
                    while (c7.moveToNext()) {
                        long _tmpId5 = c7.getLong(columnIndexOrThrow57);
                        String _tmpMangaUrl5 = c7.isNull(columnIndexOrThrow58) ? null : c7.getString(columnIndexOrThrow58);
                        String _tmpMangaTitle5 = c7.isNull(columnIndexOrThrow59) ? null : c7.getString(columnIndexOrThrow59);
                        String _tmpMangaPosterUrl5 = c7.isNull(columnIndexOrThrow60) ? null : c7.getString(columnIndexOrThrow60);
                        String _tmpChapterUrl5 = c7.isNull(columnIndexOrThrow61) ? null : c7.getString(columnIndexOrThrow61);
                        String _tmpChapterTitle5 = c7.isNull(columnIndexOrThrow62) ? null : c7.getString(columnIndexOrThrow62);
                        String _tmpChapterNumber5 = c7.isNull(columnIndexOrThrow63) ? null : c7.getString(columnIndexOrThrow63);
                        String _tmpPageUrlsJson5 = c7.isNull(columnIndexOrThrow64) ? null : c7.getString(columnIndexOrThrow64);
                        String _tmpLocalPagesDir5 = c7.isNull(columnIndexOrThrow65) ? null : c7.getString(columnIndexOrThrow65);
                        DownloadStatus _tmpStatus5 = DownloadDatabase.stringToDownloadStatus(this.dao, c7.getString(columnIndexOrThrow66));
                        int _tmpProgress5 = c7.getInt(columnIndexOrThrow67);
                        int _tmpTotalPages5 = c7.getInt(columnIndexOrThrow68);
                        Site _tmpSite5 = DownloadDatabase.stringToSite(this.dao, c7.getString(columnIndexOrThrow69));
                        long _tmpUpdatedTime5 = c7.getLong(columnIndexOrThrow70);
                        _result7.add(new DownloadedChapterEntity(_tmpId5, _tmpMangaUrl5, _tmpMangaTitle5, _tmpMangaPosterUrl5, _tmpChapterUrl5, _tmpChapterTitle5, _tmpChapterNumber5, _tmpPageUrlsJson5, _tmpLocalPagesDir5, _tmpStatus5, _tmpProgress5, _tmpTotalPages5, _tmpSite5, _tmpUpdatedTime5));
                    }
                    // The kind 8 statement is not released in this branch; finalize lists kind 8
                    // for that.
                    return _result7;

                } finally {
                    c7.close();
                }
            case 9:
                Cursor c8 = QueryCursors.query(this.dao.database, this.query, false);
                try {
                    ArrayList _result8 = new ArrayList(c8.getCount());
                    while (c8.moveToNext()) {
                                String _tmpChapterUrl6;
                                if (c8.isNull(0)) {
                                    _tmpChapterUrl6 = null;
                                } else {
                                    _tmpChapterUrl6 = c8.getString(0);
                                }
                                // Kind 9 reads by position, not by name: columns 0 and 2 are
                                // nullable strings, and column 1 is status text passed to
                                // stringToDownloadStatus without a null check. The SELECT must
                                // list them in this order.
                                _result8.add(new ChapterStatusTuple(_tmpChapterUrl6, DownloadDatabase.stringToDownloadStatus(this.dao, c8.getString(1)), c8.isNull(2) ? null : c8.getString(2)));
                    }
                    return _result8;

                } finally {
                    // The cursor is closed without a release; finalize releases the kind 9
                    // statement.
                    c8.close();
                }
            case 10:
                Cursor c9 = QueryCursors.query(this.dao.database, this.query, false);
                try {
                    ArrayList _result9 = new ArrayList(c9.getCount());
                    while (c9.moveToNext()) {
                                String _tmpChapterUrl7;
                                if (c9.isNull(0)) {
                                    _tmpChapterUrl7 = null;
                                } else {
                                    _tmpChapterUrl7 = c9.getString(0);
                                }
                                // Kind 10 pairs the nullable string in column 0 with the int in
                                // column 1 into a ChapterProgressTuple; like kind 9 it relies on
                                // column order and leaves the release to finalize.
                                _result9.add(new ChapterProgressTuple(_tmpChapterUrl7, c9.getInt(1)));
                    }
                    return _result9;

                } finally {
                    c9.close();
                }
        }
    }

    /**
     * Dispatches on kind: 0 and 1 share readOne, 3 and 11 read one nullable number inline, and
     * every other kind goes to readAll. Because readOne and readAll switch on kind again, the same
     * field selects both the entry point and the row mapping.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return readOne();
            case 1:
                // Kind 1 also reaches readOne, where it takes the default branch and gets the same
                // mapping and release as kind 0.
                return readOne();
            case 2:
                return readAll();
            case 3:
                // Kind 3 returns the int in column 0 of the first row, or null when there is no
                // row or the cell is NULL; the && short-circuits, so isNull is never asked of an
                // empty cursor. For example, one row holding 7 yields Integer 7, and an empty
                // result yields null.
                Cursor c11 = QueryCursors.query(this.dao.database, this.query, false);
                try {
                            Integer _result11;
                            if (c11.moveToFirst() && !c11.isNull(0)) {
                                _result11 = Integer.valueOf(c11.getInt(0));
                            } else {
                                _result11 = null;
                            }
                    return _result11;

                } finally {
                    // Only the cursor is closed here; the kind 3 statement is released in
                    // finalize.
                    c11.close();
                }
            case 4:
                return readAll();
            case 5:
                return readAll();
            case 6:
                return readAll();
            case 7:
                return readAll();
            case 8:
                return readAll();
            case 9:
                return readAll();
            case 10:
                return readAll();
            case 11:
                // Kind 11 is the Long counterpart of kind 3, with the same first-row-or-null rule,
                // but it releases the statement right after reading.
                Cursor c10 = QueryCursors.query(this.dao.database, this.query, false);
                try {
                            Long _result10;
                            // For example, a single row holding 1024 yields Long 1024, while zero
                            // rows or a NULL cell yield null, so callers must handle null rather
                            // than expect 0.
                            if (c10.moveToFirst() && !c10.isNull(0)) {
                                _result10 = Long.valueOf(c10.getLong(0));
                            } else {
                                _result10 = null;
                            }
                    return _result10;

                } finally {
                    c10.close();
                    // Unlike kind 3, the release happens here, so finalize has no case 11.
                    this.query.release();
                }
            default:
                // Reached for any kind outside 0 to 11; readAll then takes its own default branch,
                // which maps entity rows and releases the statement.
                return readAll();
        }
    }

    // Queries that do not release the statement after reading release it here
    @Override
    public final void finalize() throws Throwable {
        // The listed kinds 2, 3, 4, 8, 9 and 10 are exactly the read paths above that close their
        // cursor without releasing the statement, so any new kind that skips the release while
        // reading needs a case here. The release then happens whenever the callable is
        // garbage-collected, not at a fixed point.
        switch (this.kind) {
            case 2:
                this.query.release();
                return;
            case 3:
                this.query.release();
                return;
            case 4:
                this.query.release();
                return;
            case 8:
                this.query.release();
                return;
            case 9:
                this.query.release();
                return;
            case 10:
                this.query.release();
                return;
            default:
                // super.finalize is reached only for kinds without a case here, which are the
                // kinds whose read paths already released the statement.
                super.finalize();
                return;
        }
    }
    // Selects which query result mapping this callable performs
    public final int kind;
}
