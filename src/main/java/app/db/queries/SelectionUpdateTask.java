/*
 * Runs one update through the repository's shared update statement inside a write transaction. It
 * binds listener as the first parameter and sequenceTracker as the second, and returns Unit.
 */
package app.db.queries;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

public final class SelectionUpdateTask
implements Callable {
    public final TitleRepository callbacks;
    public final int listener;
    public final long sequenceTracker;

    public SelectionUpdateTask(TitleRepository titleRepository, int n, long l) {
        this.callbacks = titleRepository;
        this.listener = n;
        this.sequenceTracker = l;
    }

    @Override
    public final Object call() {
        TitleRepository titleRepository = this.callbacks;
        SharedSQLiteStatement sharedSQLiteStatement = titleRepository.updateStatement;
        RoomDatabase database = titleRepository.database;
        // The statement obtained here goes back through recycle in the outer finally, whether the
        // update succeeds, throws, or the transaction fails to open.
        SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.obtain();
        supportSQLiteStatement.bindLong(1, this.listener);
        supportSQLiteStatement.bindLong(2, this.sequenceTracker);
        try {
            database.beginWrite();
            try {
                supportSQLiteStatement.executeUpdate();
                // markSuccessful is reached only when executeUpdate returns; finishWrite runs
                // either way.
                database.markSuccessful();
            }
            finally {
                database.finishWrite();
            }
        }
        finally {
            sharedSQLiteStatement.recycle(supportSQLiteStatement);
        }
        return Unit.INSTANCE;
    }
}
