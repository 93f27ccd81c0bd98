/*
 * Reads at most one download preferences row, column by column, into a DownloadPreferencesEntity.
 * The cursor is obtained with the database held in the owner's preferenceKey and with the given
 * statement. It runs as a Callable, and kind decides who releases the statement: kind 0 releases
 * it after each query, and kind 1 releases it when the object is finalized.
 */
package app.db.queries;

import android.database.Cursor;

import pelvedex.DownloadPreferencesEntity;

import app.coroutine.CursorColumns;

import java.util.concurrent.Callable;

import room.AppDatabase;
import room.RoomStatement;

public final class DownloadPreferenceQuery implements Callable {
    public final int kind;
    /**
     * Only preferenceKey is read from it, and it must hold the AppDatabase; other setups of that
     * class store different things there, and the cast would then fail.
     */
    public final BundlePreferenceStore owner;
    public final RoomStatement statement;

    public DownloadPreferenceQuery(BundlePreferenceStore owner, RoomStatement statement, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Every kind runs the same query; kind only matters for when the statement is released.
        switch (kind) {
            case 0:
                return queryPreference();
            case 1:
                return queryPreference();
            default:
                return queryPreference();
        }
    }

    // kind 1 keeps the statement until this object is collected
    @Override
    public final void finalize() throws Throwable {
        // For kind 0 the statement has already been released inside queryPreference, so only the
        // superclass finalizer runs here.
        switch (kind) {
            case 0:
                super.finalize();
                break;
            case 1:
                statement.release();
                break;
            default:
                super.finalize();
                break;
        }
    }

    // --- Core query logic ---
    public final DownloadPreferencesEntity queryPreference() {
        Cursor _cursor = com.google.android.gms.internal.play_billing.O_2.B((AppDatabase) owner.preferenceKey, statement, false);
        DownloadPreferencesEntity _entity = null;
        // The try starts once the cursor exists, so the finally below closes it whether the column
        // lookup or the reading fails.
        try {
            int _cursorIndexOfAnimeUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "animeUrl");
            int _cursorIndexOfVoiceActing = CursorColumns.getColumnIndexOrThrow(_cursor, "voiceActing");
            int _cursorIndexOfQuality = CursorColumns.getColumnIndexOrThrow(_cursor, "quality");
            int _cursorIndexOfQualitySource = CursorColumns.getColumnIndexOrThrow(_cursor, "qualitySource");
            // Only the first row is read; an empty result leaves _entity null, and null is what
            // the caller gets.
            if (_cursor.moveToFirst()) {
                String _tmpAnimeUrl;
                // A NULL column becomes a null field rather than an error, and the three columns
                // below are handled the same way.
                if (_cursor.isNull(_cursorIndexOfAnimeUrl)) {
                    _tmpAnimeUrl = null;
                } else {
                    _tmpAnimeUrl = _cursor.getString(_cursorIndexOfAnimeUrl);
                }
                String _tmpVoiceActing;
                if (_cursor.isNull(_cursorIndexOfVoiceActing)) {
                    _tmpVoiceActing = null;
                } else {
                    _tmpVoiceActing = _cursor.getString(_cursorIndexOfVoiceActing);
                }
                String _tmpQuality;
                if (_cursor.isNull(_cursorIndexOfQuality)) {
                    _tmpQuality = null;
                } else {
                    _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
                }
                String _tmpQualitySource;
                if (_cursor.isNull(_cursorIndexOfQualitySource)) {
                    _tmpQualitySource = null;
                } else {
                    _tmpQualitySource = _cursor.getString(_cursorIndexOfQualitySource);
                }
                _entity = new DownloadPreferencesEntity(_tmpAnimeUrl, _tmpVoiceActing, _tmpQuality, _tmpQualitySource);
            }
        } finally {
            _cursor.close();
            if (kind == 0) {
                statement.release();
            }
        }
        return _entity;
    }
}
