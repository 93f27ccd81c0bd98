/*
 * Reads title list rows through a Room statement against the repository's database. Depending on
 * the kind given at construction, it returns one TitleListEntity or null, a Boolean flag read from
 * the first column, or a list of all rows. Kinds 0 and 1 release the statement after one read; the
 * list branch closes only its cursor, and finalize releases the statement for kind 2. The
 * titleType column goes through TitleRepository.parseTitleType, so any value other than ANIME or
 * MANGA makes the read throw.
 */
package app.db.queries;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import pelvedex.TitleListEntity;

import app.coroutine.CursorColumns;

import dbcore.RoomStatement;

import ru.bramemex.aniblast.domain.models.TitleType;

public final class TitleQuery implements Callable {
    // Selects which query this callable runs: 0 one title, 1 a flag, otherwise a list.
    public final int kind;
    public final TitleRepository titleRepository;
    public final RoomStatement statement;

    public TitleQuery(TitleRepository titleRepository, RoomStatement roomStatement, int n) {
        this.kind = n;
        this.titleRepository = titleRepository;
        this.statement = roomStatement;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        // Stays null when kind 0 or kind 1 finds no row, or when kind 1 finds a NULL value.
        Object result = null;
        RoomStatement roomStatement = this.statement;
        TitleRepository titleRepository = this.titleRepository;
        switch (kind) {
            case 0: {
                Cursor cursor = com.google.android.gms.internal.play_billing.O_2.B(titleRepository.database, roomStatement, false);
                try {
                    int idIndex = CursorColumns.indexOrThrow(cursor, "id");
                    int titleTypeIndex = CursorColumns.indexOrThrow(cursor, "titleType");
                    int nameIndex = CursorColumns.indexOrThrow(cursor, "name");
                    int kindIndex = CursorColumns.indexOrThrow(cursor, "kind");
                    int createdAtIndex = CursorColumns.indexOrThrow(cursor, "createdAt");
                    int sortOrderIndex = CursorColumns.indexOrThrow(cursor, "sortOrder");
                    // Only the first row is mapped; an empty result returns null.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        // titleType is read without an isNull check and must hold exactly ANIME or
                        // MANGA, or parseTitleType throws; the finally block still cleans up.
                        TitleType titleType = TitleRepository.parseTitleType(titleRepository, cursor.getString(titleTypeIndex));
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String titleKind = cursor.isNull(kindIndex) ? null : cursor.getString(kindIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        int sortOrder = cursor.getInt(sortOrderIndex);
                        result = new TitleListEntity(id, titleType, name, titleKind, createdAt, sortOrder);
                    }
                }
                finally {
                    cursor.close();
                    roomStatement.release();
                }
                return result;
            }
            case 1: {
                Cursor cursor = com.google.android.gms.internal.play_billing.O_2.B(titleRepository.database, roomStatement, false);
                try {
                    // Reads column 0 of the first row as an int and maps it to a Boolean. For
                    // example, 1 or 5 give true, 0 gives false, and NULL or no row leave the
                    // result null.
                    if (cursor.moveToFirst()) {
                        Integer value;
                        if (cursor.isNull(0)) {
                            value = null;
                        } else {
                            value = cursor.getInt(0);
                        }
                        if (value != null) {
                            result = value.intValue() != 0;
                        }
                    }
                }
                finally {
                    cursor.close();
                    roomStatement.release();
                }
                return result;
            }
            // Reached by kind 2 and any unlisted kind. Rows come back in cursor order, and an
            // empty result gives an empty list.
            default: {
                Cursor cursor = com.google.android.gms.internal.play_billing.O_2.B(titleRepository.database, roomStatement, false);
                ArrayList list;
                try {
                    int idIndex = CursorColumns.indexOrThrow(cursor, "id");
                    int titleTypeIndex = CursorColumns.indexOrThrow(cursor, "titleType");
                    int nameIndex = CursorColumns.indexOrThrow(cursor, "name");
                    int kindIndex = CursorColumns.indexOrThrow(cursor, "kind");
                    int createdAtIndex = CursorColumns.indexOrThrow(cursor, "createdAt");
                    int sortOrderIndex = CursorColumns.indexOrThrow(cursor, "sortOrder");
                    // Sized from getCount so the list does not grow while it fills.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        TitleType titleType = TitleRepository.parseTitleType(titleRepository, cursor.getString(titleTypeIndex));
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String titleKind = cursor.isNull(kindIndex) ? null : cursor.getString(kindIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        int sortOrder = cursor.getInt(sortOrderIndex);
                        list.add(new TitleListEntity(id, titleType, name, titleKind, createdAt, sortOrder));
                    }
                }
                finally {
                    // The statement is not released here, so a kind 2 callable can read through it
                    // again; finalize releases it later.
                    cursor.close();
                }
                return list;
            }
        }
    }

    /**
     * Only kind 2 releases its statement here, because kinds 0 and 1 release theirs after each
     * read.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 2:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
