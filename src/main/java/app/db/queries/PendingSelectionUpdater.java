/*
 * Binds a URL, an id and a timestamp to the chapter DAO's shared chapterUpsertAdapter statement
 * and runs it in a transaction, as a Callable that yields Unit.
 */
package app.db.queries;

import java.util.concurrent.Callable;

import kotlin.Unit;

import room.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

public final class PendingSelectionUpdater implements Callable {
            public final DownloadedChapterDao dao;
            public final String url;
            public final int id;
            public final long timestamp;

            public PendingSelectionUpdater(DownloadedChapterDao dao, String url, int id, long timestamp) {
                this.dao = dao;
                this.url = url;
                this.id = id;
                this.timestamp = timestamp;
            }

            @Override
            public final Object call() {
                DownloadedChapterDao d = dao;
                SharedSQLiteStatement adapter = d.chapterUpsertAdapter;
                AppDatabase database = d.database;
                SupportSQLiteStatement _stmt = adapter.acquire();
                // Parameters are bound in the order url, id, timestamp, and a null url is bound as
                // SQL NULL.
                if (url == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, url);
                }
                _stmt.bindLong(2, id);
                _stmt.bindLong(3, timestamp);
                try {
                    database.beginTransaction();
                    try {
                        // A throw here skips setTransactionSuccessful, so endTransaction rolls the
                        // change back, and the outer finally still hands the statement back to the
                        // adapter.
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    adapter.release(_stmt);
                }
                return Unit.INSTANCE;
            }
        }
