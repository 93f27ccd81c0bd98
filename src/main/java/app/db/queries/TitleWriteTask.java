/*
 * Performs one write for a title entity inside a database write transaction. Kind 0 inserts it
 * through the repository's insert adapter and returns the new row id as a Long; any other kind
 * deletes it through the delete adapter and returns Unit.
 */
package app.db.queries;

import java.util.concurrent.Callable;

import pelvedex.TitleListEntity;

import androidx.room.RoomDatabase;

import kotlin.Unit;

public final class TitleWriteTask
implements Callable {
    public final int arguments;
    public final TitleRepository callbacks;
    public final TitleListEntity listener;

    public TitleWriteTask(TitleRepository titleRepository, TitleListEntity titleListEntity, int n) {
        this.arguments = n;
        this.callbacks = titleRepository;
        this.listener = titleListEntity;
    }

    @Override
    public final Object call() {
        int kind = this.arguments;
        TitleListEntity titleListEntity = this.listener;
        TitleRepository titleRepository = this.callbacks;
        switch (kind) {
            case 0: {
                RoomDatabase database = titleRepository.database;
                database.beginWrite();
                Long id;
                try {
                    id = titleRepository.insertAdapter.insertReturningId(titleListEntity);
                    // If the adapter throws, markSuccessful is skipped, finishWrite still runs in
                    // the finally block, and the exception reaches the caller; the delete branch
                    // follows the same order.
                    database.markSuccessful();
                }
                finally {
                    database.finishWrite();
                }
                return id;
            }
            default: {
                RoomDatabase database = titleRepository.database;
                database.beginWrite();
                try {
                    titleRepository.deleteAdapter.removeEntity(titleListEntity);
                    database.markSuccessful();
                }
                finally {
                    database.finishWrite();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
