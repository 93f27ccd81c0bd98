/*
 * Reads rows of pending download selections through a Room statement and maps each row to a
 * PendingDownloadSelection2, either the first row alone or a list of all rows. The kind given at
 * construction picks both the read and who releases the statement. call sends kinds 2 and 3 to
 * readSelection and every other kind to readSelections. Kinds 1, 2 and 3 release the statement
 * right after reading, while kinds 0 and 4 leave it open for finalize to release. The database is
 * taken from the holder's extractors field.
 */
package app.db.queries;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import pelvedex.PendingDownloadSelection2;

import app.coroutine.CursorColumns;

import androidx.room.RoomDatabase;
import dbcore.RoomStatement;

public final class PendingSelectionQuery implements Callable {
    // Selects which query variant this callable runs and whether it releases the statement.
    public final int kind;
    /**
     * Only its extractors field is read, as the RoomDatabase the statement runs against.
     */
    public final ComponentHolder pending_selection_repository;
    /**
     * Either released at the end of a read or, for kinds 0 and 4, kept for repeated reads until
     * finalize.
     */
    public final RoomStatement statement;

    public PendingSelectionQuery(ComponentHolder pendingSelectionRepository, RoomStatement statement, int n) {
        this.kind = n;
        this.pending_selection_repository = pendingSelectionRepository;
        this.statement = statement;
    }

    /**
     * Returns the first row as a PendingDownloadSelection2, or null when the query yields no rows.
     * Rows past the first are not read.
     */
    public final PendingDownloadSelection2 readSelection() {
        int kind = this.kind;
        RoomStatement roomStatement = this.statement;
        ComponentHolder pendingSelectionRepository = this.pending_selection_repository;
        switch (kind) {
            // Kind 2 and the default branch, which call reaches with kind 3, are identical: both
            // read one row and then release the statement.
            case 2: {
                // Whatever happens after this point, the finally block closes this cursor and
                // releases the statement.
                Cursor cursor = com.google.android.gms.internal.play_billing.O_2.B((RoomDatabase) pendingSelectionRepository.extractors, roomStatement, false);
                PendingDownloadSelection2 selection;
                try {
                    // Column positions are looked up by name once, before any row is read, so the
                    // row code does not depend on the column order of SELECT *.
                    int idIndex = CursorColumns.indexOrThrow(cursor, "id");
                    int animeUrlIndex = CursorColumns.indexOrThrow(cursor, "animeUrl");
                    int animeTitleIndex = CursorColumns.indexOrThrow(cursor, "animeTitle");
                    int animePosterUrlIndex = CursorColumns.indexOrThrow(cursor, "animePosterUrl");
                    int animeIdIndex = CursorColumns.indexOrThrow(cursor, "animeId");
                    int episodeNumberIndex = CursorColumns.indexOrThrow(cursor, "episodeNumber");
                    int siteJsonIndex = CursorColumns.indexOrThrow(cursor, "siteJson");
                    int voiceActingsJsonIndex = CursorColumns.indexOrThrow(cursor, "voiceActingsJson");
                    int qualitiesJsonIndex = CursorColumns.indexOrThrow(cursor, "qualitiesJson");
                    int missedFieldIndex = CursorColumns.indexOrThrow(cursor, "missedField");
                    int missedValueIndex = CursorColumns.indexOrThrow(cursor, "missedValue");
                    int fragmentsIndex = CursorColumns.indexOrThrow(cursor, "fragmentsByVoiceActingJson");
                    // moveToFirst is false on an empty result, which makes the method return null
                    // rather than throw.
                    if (cursor.moveToFirst()) {
                        // id, animeId and episodeNumber are read without an isNull check, unlike
                        // the text columns.
                        long id = cursor.getLong(idIndex);
                        // Each of the nine text columns is checked with isNull first, and SQL NULL
                        // becomes a Java null; the same pattern repeats down to
                        // fragmentsByVoiceActingJson.
                        String animeUrl = cursor.isNull(animeUrlIndex) ? null : cursor.getString(animeUrlIndex);
                        String animeTitle = cursor.isNull(animeTitleIndex) ? null : cursor.getString(animeTitleIndex);
                        String animePosterUrl = cursor.isNull(animePosterUrlIndex) ? null : cursor.getString(animePosterUrlIndex);
                        int animeId = cursor.getInt(animeIdIndex);
                        int episodeNumber = cursor.getInt(episodeNumberIndex);
                        String siteJson = cursor.isNull(siteJsonIndex) ? null : cursor.getString(siteJsonIndex);
                        String voiceActingsJson = cursor.isNull(voiceActingsJsonIndex) ? null : cursor.getString(voiceActingsJsonIndex);
                        String qualitiesJson = cursor.isNull(qualitiesJsonIndex) ? null : cursor.getString(qualitiesJsonIndex);
                        String missedField = cursor.isNull(missedFieldIndex) ? null : cursor.getString(missedFieldIndex);
                        String missedValue = cursor.isNull(missedValueIndex) ? null : cursor.getString(missedValueIndex);
                        String fragmentsByVoiceActingJson = cursor.isNull(fragmentsIndex) ? null : cursor.getString(fragmentsIndex);
                        // The arguments follow the constructor's order: id, URL, title, poster
                        // URL, anime id, episode number, then the six text columns from siteJson
                        // to fragmentsByVoiceActingJson.
                        selection = new PendingDownloadSelection2(id, animeUrl, animeTitle, animePosterUrl, animeId, episodeNumber, siteJson, voiceActingsJson, qualitiesJson, missedField, missedValue, fragmentsByVoiceActingJson);
                    } else {
                        // An empty result leaves selection null, and that null is what the method
                        // returns after cleanup.
                        selection = null;
                    }
                }
                finally {
                    cursor.close();
                    // This release makes the read one-shot: the statement is not kept for later
                    // calls.
                    roomStatement.release();
                }
                // Returned only after the finally block has closed the cursor and released the
                // statement.
                return selection;
            }
            default: {
                // Same path as kind 2: reads from the holder's database through the stored
                // statement.
                Cursor cursor = com.google.android.gms.internal.play_billing.O_2.B((RoomDatabase) pendingSelectionRepository.extractors, roomStatement, false);
                PendingDownloadSelection2 selection;
                try {
                    int idIndex = CursorColumns.indexOrThrow(cursor, "id");
                    int animeUrlIndex = CursorColumns.indexOrThrow(cursor, "animeUrl");
                    int animeTitleIndex = CursorColumns.indexOrThrow(cursor, "animeTitle");
                    int animePosterUrlIndex = CursorColumns.indexOrThrow(cursor, "animePosterUrl");
                    int animeIdIndex = CursorColumns.indexOrThrow(cursor, "animeId");
                    int episodeNumberIndex = CursorColumns.indexOrThrow(cursor, "episodeNumber");
                    int siteJsonIndex = CursorColumns.indexOrThrow(cursor, "siteJson");
                    int voiceActingsJsonIndex = CursorColumns.indexOrThrow(cursor, "voiceActingsJson");
                    int qualitiesJsonIndex = CursorColumns.indexOrThrow(cursor, "qualitiesJson");
                    int missedFieldIndex = CursorColumns.indexOrThrow(cursor, "missedField");
                    int missedValueIndex = CursorColumns.indexOrThrow(cursor, "missedValue");
                    int fragmentsIndex = CursorColumns.indexOrThrow(cursor, "fragmentsByVoiceActingJson");
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String animeUrl = cursor.isNull(animeUrlIndex) ? null : cursor.getString(animeUrlIndex);
                        String animeTitle = cursor.isNull(animeTitleIndex) ? null : cursor.getString(animeTitleIndex);
                        String animePosterUrl = cursor.isNull(animePosterUrlIndex) ? null : cursor.getString(animePosterUrlIndex);
                        int animeId = cursor.getInt(animeIdIndex);
                        int episodeNumber = cursor.getInt(episodeNumberIndex);
                        String siteJson = cursor.isNull(siteJsonIndex) ? null : cursor.getString(siteJsonIndex);
                        String voiceActingsJson = cursor.isNull(voiceActingsJsonIndex) ? null : cursor.getString(voiceActingsJsonIndex);
                        String qualitiesJson = cursor.isNull(qualitiesJsonIndex) ? null : cursor.getString(qualitiesJsonIndex);
                        String missedField = cursor.isNull(missedFieldIndex) ? null : cursor.getString(missedFieldIndex);
                        String missedValue = cursor.isNull(missedValueIndex) ? null : cursor.getString(missedValueIndex);
                        String fragmentsByVoiceActingJson = cursor.isNull(fragmentsIndex) ? null : cursor.getString(fragmentsIndex);
                        selection = new PendingDownloadSelection2(id, animeUrl, animeTitle, animePosterUrl, animeId, episodeNumber, siteJson, voiceActingsJson, qualitiesJson, missedField, missedValue, fragmentsByVoiceActingJson);
                    } else {
                        selection = null;
                    }
                }
                finally {
                    cursor.close();
                    roomStatement.release();
                }
                return selection;
            }
        }
    }

    /**
     * Reads every row into a list in cursor order, which for the flow query is ascending id. An
     * empty result gives an empty list, not null.
     */
    public final ArrayList readSelections() {
        int kind = this.kind;
        RoomStatement roomStatement = this.statement;
        ComponentHolder pendingSelectionRepository = this.pending_selection_repository;
        switch (kind) {
            // Kind 0 reads all rows but only closes the cursor, leaving the statement for later
            // calls and for finalize to release.
            case 0: {
                Cursor cursor = com.google.android.gms.internal.play_billing.O_2.B((RoomDatabase) pendingSelectionRepository.extractors, roomStatement, false);
                ArrayList list;
                try {
                    // The index lookups happen inside the try, so if one of them throws, the
                    // finally block still closes the cursor.
                    int idIndex = CursorColumns.indexOrThrow(cursor, "id");
                    int animeUrlIndex = CursorColumns.indexOrThrow(cursor, "animeUrl");
                    int animeTitleIndex = CursorColumns.indexOrThrow(cursor, "animeTitle");
                    int animePosterUrlIndex = CursorColumns.indexOrThrow(cursor, "animePosterUrl");
                    int animeIdIndex = CursorColumns.indexOrThrow(cursor, "animeId");
                    int episodeNumberIndex = CursorColumns.indexOrThrow(cursor, "episodeNumber");
                    int siteJsonIndex = CursorColumns.indexOrThrow(cursor, "siteJson");
                    int voiceActingsJsonIndex = CursorColumns.indexOrThrow(cursor, "voiceActingsJson");
                    int qualitiesJsonIndex = CursorColumns.indexOrThrow(cursor, "qualitiesJson");
                    int missedFieldIndex = CursorColumns.indexOrThrow(cursor, "missedField");
                    int missedValueIndex = CursorColumns.indexOrThrow(cursor, "missedValue");
                    int fragmentsIndex = CursorColumns.indexOrThrow(cursor, "fragmentsByVoiceActingJson");
                    // The list is sized from getCount, so adding every row does not grow it.
                    list = new ArrayList<>(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row once,
                    // beginning with the first.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String animeUrl = cursor.isNull(animeUrlIndex) ? null : cursor.getString(animeUrlIndex);
                        String animeTitle = cursor.isNull(animeTitleIndex) ? null : cursor.getString(animeTitleIndex);
                        String animePosterUrl = cursor.isNull(animePosterUrlIndex) ? null : cursor.getString(animePosterUrlIndex);
                        int animeId = cursor.getInt(animeIdIndex);
                        int episodeNumber = cursor.getInt(episodeNumberIndex);
                        String siteJson = cursor.isNull(siteJsonIndex) ? null : cursor.getString(siteJsonIndex);
                        String voiceActingsJson = cursor.isNull(voiceActingsJsonIndex) ? null : cursor.getString(voiceActingsJsonIndex);
                        String qualitiesJson = cursor.isNull(qualitiesJsonIndex) ? null : cursor.getString(qualitiesJsonIndex);
                        String missedField = cursor.isNull(missedFieldIndex) ? null : cursor.getString(missedFieldIndex);
                        String missedValue = cursor.isNull(missedValueIndex) ? null : cursor.getString(missedValueIndex);
                        String fragmentsByVoiceActingJson = cursor.isNull(fragmentsIndex) ? null : cursor.getString(fragmentsIndex);
                        // Builds one PendingDownloadSelection2 per row, with the same
                        // column-to-argument mapping as readSelection.
                        list.add(new PendingDownloadSelection2(id, animeUrl, animeTitle, animePosterUrl, animeId, episodeNumber, siteJson, voiceActingsJson, qualitiesJson, missedField, missedValue, fragmentsByVoiceActingJson));
                    }
                }
                finally {
                    cursor.close();
                }
                return list;
            }
            // Kind 1 reads all rows once and then releases the statement in the finally block.
            case 1: {
                Cursor cursor = com.google.android.gms.internal.play_billing.O_2.B((RoomDatabase) pendingSelectionRepository.extractors, roomStatement, false);
                ArrayList list;
                try {
                    int idIndex = CursorColumns.indexOrThrow(cursor, "id");
                    int animeUrlIndex = CursorColumns.indexOrThrow(cursor, "animeUrl");
                    int animeTitleIndex = CursorColumns.indexOrThrow(cursor, "animeTitle");
                    int animePosterUrlIndex = CursorColumns.indexOrThrow(cursor, "animePosterUrl");
                    int animeIdIndex = CursorColumns.indexOrThrow(cursor, "animeId");
                    int episodeNumberIndex = CursorColumns.indexOrThrow(cursor, "episodeNumber");
                    int siteJsonIndex = CursorColumns.indexOrThrow(cursor, "siteJson");
                    int voiceActingsJsonIndex = CursorColumns.indexOrThrow(cursor, "voiceActingsJson");
                    int qualitiesJsonIndex = CursorColumns.indexOrThrow(cursor, "qualitiesJson");
                    int missedFieldIndex = CursorColumns.indexOrThrow(cursor, "missedField");
                    int missedValueIndex = CursorColumns.indexOrThrow(cursor, "missedValue");
                    int fragmentsIndex = CursorColumns.indexOrThrow(cursor, "fragmentsByVoiceActingJson");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String animeUrl = cursor.isNull(animeUrlIndex) ? null : cursor.getString(animeUrlIndex);
                        String animeTitle = cursor.isNull(animeTitleIndex) ? null : cursor.getString(animeTitleIndex);
                        String animePosterUrl = cursor.isNull(animePosterUrlIndex) ? null : cursor.getString(animePosterUrlIndex);
                        int animeId = cursor.getInt(animeIdIndex);
                        int episodeNumber = cursor.getInt(episodeNumberIndex);
                        String siteJson = cursor.isNull(siteJsonIndex) ? null : cursor.getString(siteJsonIndex);
                        String voiceActingsJson = cursor.isNull(voiceActingsJsonIndex) ? null : cursor.getString(voiceActingsJsonIndex);
                        String qualitiesJson = cursor.isNull(qualitiesJsonIndex) ? null : cursor.getString(qualitiesJsonIndex);
                        String missedField = cursor.isNull(missedFieldIndex) ? null : cursor.getString(missedFieldIndex);
                        String missedValue = cursor.isNull(missedValueIndex) ? null : cursor.getString(missedValueIndex);
                        String fragmentsByVoiceActingJson = cursor.isNull(fragmentsIndex) ? null : cursor.getString(fragmentsIndex);
                        list.add(new PendingDownloadSelection2(id, animeUrl, animeTitle, animePosterUrl, animeId, episodeNumber, siteJson, voiceActingsJson, qualitiesJson, missedField, missedValue, fragmentsByVoiceActingJson));
                    }
                }
                finally {
                    cursor.close();
                    // Unlike kinds 0 and 4, kind 1 gives the statement back right after its first
                    // read, so its finalize goes to the superclass.
                    roomStatement.release();
                }
                return list;
            }
            // Kind 4, used by ComponentHolder.observePendingSelections, lands here along with any
            // unlisted kind. Like kind 0, it closes the cursor but keeps the statement, so the
            // same callable can be run again on it.
            default: {
                Cursor cursor = com.google.android.gms.internal.play_billing.O_2.B((RoomDatabase) pendingSelectionRepository.extractors, roomStatement, false);
                ArrayList list;
                try {
                    int idIndex = CursorColumns.indexOrThrow(cursor, "id");
                    int animeUrlIndex = CursorColumns.indexOrThrow(cursor, "animeUrl");
                    int animeTitleIndex = CursorColumns.indexOrThrow(cursor, "animeTitle");
                    int animePosterUrlIndex = CursorColumns.indexOrThrow(cursor, "animePosterUrl");
                    int animeIdIndex = CursorColumns.indexOrThrow(cursor, "animeId");
                    int episodeNumberIndex = CursorColumns.indexOrThrow(cursor, "episodeNumber");
                    int siteJsonIndex = CursorColumns.indexOrThrow(cursor, "siteJson");
                    int voiceActingsJsonIndex = CursorColumns.indexOrThrow(cursor, "voiceActingsJson");
                    int qualitiesJsonIndex = CursorColumns.indexOrThrow(cursor, "qualitiesJson");
                    int missedFieldIndex = CursorColumns.indexOrThrow(cursor, "missedField");
                    int missedValueIndex = CursorColumns.indexOrThrow(cursor, "missedValue");
                    int fragmentsIndex = CursorColumns.indexOrThrow(cursor, "fragmentsByVoiceActingJson");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String animeUrl = cursor.isNull(animeUrlIndex) ? null : cursor.getString(animeUrlIndex);
                        String animeTitle = cursor.isNull(animeTitleIndex) ? null : cursor.getString(animeTitleIndex);
                        String animePosterUrl = cursor.isNull(animePosterUrlIndex) ? null : cursor.getString(animePosterUrlIndex);
                        int animeId = cursor.getInt(animeIdIndex);
                        int episodeNumber = cursor.getInt(episodeNumberIndex);
                        String siteJson = cursor.isNull(siteJsonIndex) ? null : cursor.getString(siteJsonIndex);
                        String voiceActingsJson = cursor.isNull(voiceActingsJsonIndex) ? null : cursor.getString(voiceActingsJsonIndex);
                        String qualitiesJson = cursor.isNull(qualitiesJsonIndex) ? null : cursor.getString(qualitiesJsonIndex);
                        String missedField = cursor.isNull(missedFieldIndex) ? null : cursor.getString(missedFieldIndex);
                        String missedValue = cursor.isNull(missedValueIndex) ? null : cursor.getString(missedValueIndex);
                        String fragmentsByVoiceActingJson = cursor.isNull(fragmentsIndex) ? null : cursor.getString(fragmentsIndex);
                        list.add(new PendingDownloadSelection2(id, animeUrl, animeTitle, animePosterUrl, animeId, episodeNumber, siteJson, voiceActingsJson, qualitiesJson, missedField, missedValue, fragmentsByVoiceActingJson));
                    }
                }
                finally {
                    // Only the cursor is closed here; for kind 4 the statement is released in
                    // finalize.
                    cursor.close();
                }
                return list;
            }
        }
    }

    /**
     * Dispatches on kind: a single-row read for 2 and 3, a list read for everything else. For
     * example, kind 4 goes to readSelections, whose default branch keeps the statement open.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return readSelections();
            case 1:
                return readSelections();
            case 2:
                return readSelection();
            case 3:
                return readSelection();
            default:
                return readSelections();
        }
    }

    /**
     * When the object is collected, releases the statement for the kinds whose read paths keep it,
     * 0 and 4. Kinds 1, 2 and 3 already released it after reading.
     */
    @Override
    public final void finalize() throws Throwable {
        int kind = this.kind;
        RoomStatement roomStatement = this.statement;
        switch (kind) {
            // Kind 0's list reads leave the statement open, so this is where it is released.
            case 0:
                roomStatement.release();
                return;
            // Kind 4's statement, kept open across reads of the pending-selections flow, is
            // released here.
            case 4:
                roomStatement.release();
                return;
            // Covers kinds 1, 2 and 3 and any other value; no release happens on this path.
            default:
                super.finalize();
                return;
        }
    }
}
