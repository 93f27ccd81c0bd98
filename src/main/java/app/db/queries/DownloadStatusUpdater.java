/*
 * Writes a download's status and two timestamps through a shared Room update statement inside a
 * transaction, as a Callable that yields Unit. The owner must be the DAO that matches kind: a
 * DownloadedChapterDao for kind 0 and a DownloadedEpisodeDao otherwise, or the cast in
 * restoreSnapshot fails. Once the transaction is started, the acquired statement is handed back to
 * the DAO's adapter in a finally, even when the update throws.
 */
package app.db.queries;

import java.util.concurrent.Callable;

import kotlin.Unit;

import ru.bramemex.aniblast.domain.models.DownloadStatus;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

public final class DownloadStatusUpdater implements Callable {
    public final int id, kind;
    public final Object owner;
    public final DownloadStatus status;
    public final long createdTime, updatedTime;

    /**
     * Constructor order differs from binding order: the statement takes id first, then the status
     * as text, then createdTime, then updatedTime.
     */
    public DownloadStatusUpdater(Object owner, int id, DownloadStatus status, long createdTime, long updatedTime, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
        this.status = status;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
    }

    // kind 0 updates through DownloadedChapterDao, any other kind through DownloadedEpisodeDao
    @Override
    public final Object call() {
        // Both branches do the same thing; restoreSnapshot itself switches on kind to pick the DAO
        // and its statement.
        switch (kind) {
            case 0:
                restoreSnapshot();
                return Unit.INSTANCE;
            default:
                restoreSnapshot();
                return Unit.INSTANCE;
        }
    }

    public final Unit restoreSnapshot() {
        switch (kind) {
            case 0: {
                DownloadedChapterDao owner2 = (DownloadedChapterDao) owner;
                SharedSQLiteStatement adapter = owner2.chapterUpdateAdapter;
                SupportSQLiteStatement _stmt = adapter.acquire();
                _stmt.bindLong(1, id);
                // The chapter DAO's converter takes the DAO as well as the status, unlike the
                // episode DAO's static converter below.
                String _tmp = DownloadedChapterDao.downloadStatusToString(owner2, status);
                _stmt.bindString(2, _tmp);
                _stmt.bindLong(3, createdTime);
                _stmt.bindLong(4, updatedTime);
                try {
                    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                    // endTransaction rolls the update back; the exception still reaches the
                    // caller.
                    owner2.database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        owner2.database.setTransactionSuccessful();
                    } finally {
                        owner2.database.endTransaction();
                    }
                } finally {
                    // Releasing returns the statement to the adapter for reuse, so it must happen
                    // after the transaction ends, on success or failure alike.
                    adapter.release(_stmt);
                }
                return Unit.INSTANCE;
            }
            default: {
                DownloadedEpisodeDao owner3 = (DownloadedEpisodeDao) owner;
                // Other kinds bind the same four values to the episode DAO's status update
                // statement (WriteStatements type 15, as chapterUpdateAdapter is type 7).
                SharedSQLiteStatement adapter2 = owner3.updateStatusQuery;
                SupportSQLiteStatement _stmt2 = adapter2.acquire();
                _stmt2.bindLong(1, id);
                String _tmp2 = DownloadedEpisodeDao.downloadStatusToString(status);
                _stmt2.bindString(2, _tmp2);
                _stmt2.bindLong(3, createdTime);
                _stmt2.bindLong(4, updatedTime);
                try {
                    owner3.database.beginTransaction();
                    try {
                        _stmt2.executeUpdateDelete();
                        owner3.database.setTransactionSuccessful();
                    } finally {
                        owner3.database.endTransaction();
                    }
                } finally {
                    adapter2.release(_stmt2);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
