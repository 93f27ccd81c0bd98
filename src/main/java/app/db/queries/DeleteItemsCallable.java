/*
 * Runs one shared, parameterless update/delete statement from DownloadDatabase inside a
 * transaction and returns Unit, with kind picking between the episodePathAdapter and
 * chapterPathAdapter statements. call delegates to execute, whose two branches are identical
 * except for the statement used.
 */
package app.db.queries;

import java.util.concurrent.Callable;

public final class DeleteItemsCallable implements Callable<Object> {
    // 0 runs the episodePathAdapter statement, any other value the chapterPathAdapter one
    public final int kind;
    public final DownloadDatabase dao;

    public DeleteItemsCallable(DownloadDatabase dao, int kind) {
        this.kind = kind;
        this.dao = dao;
    }

    public final runtime.Unit execute() {
        switch (kind) {
            case 0:
            {
                statements.SharedSQLiteStatement sharedStatement = dao.episodePathAdapter;
                room.AppDatabase roomDatabase = dao.database;
                // The statement is acquired before the transaction opens and handed back in the
                // outer finally, so release runs even if beginTransaction or the delete throws.
                sqlite.SupportSQLiteStatement acquire = sharedStatement.acquire();
                try {
                    roomDatabase.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        // Marking success before endTransaction is what lets the delete commit; if
                        // executeUpdateDelete throws, this line is skipped and endTransaction
                        // rolls the change back.
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedStatement.release(acquire);
                }
                return runtime.Unit.INSTANCE;

            } default:
            {
                // Same acquire, transaction and release order as the kind 0 branch; only the
                // shared statement differs.
                statements.SharedSQLiteStatement sharedStatement2 = dao.chapterPathAdapter;
                room.AppDatabase roomDatabase2 = dao.database;
                sqlite.SupportSQLiteStatement acquire2 = sharedStatement2.acquire();
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        acquire2.executeUpdateDelete();
                        roomDatabase2.setTransactionSuccessful();
                    } finally {
                        roomDatabase2.endTransaction();
                    }
                } finally {
                    sharedStatement2.release(acquire2);
                }
                return runtime.Unit.INSTANCE;
            } }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
            {
                execute();
                return runtime.Unit.INSTANCE;

            } default:
            {
                execute();
                return runtime.Unit.INSTANCE;
            } }
    }
}
