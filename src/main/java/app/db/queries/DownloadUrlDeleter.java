/*
 * Runs one of two shared single-parameter statements of a DownloadedChapterDao inside a
 * transaction, with a URL as the argument, as a Callable that yields Unit. kind only picks the
 * statement; the binding, transaction and release steps are the same in both branches.
 */
package app.db.queries;

import java.util.concurrent.Callable;

import kotlin.Unit;

import room.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

public final class DownloadUrlDeleter implements Callable {
            /**
             * Fixed at construction: 0 selects firstUrlStatement, and every other value selects
             * secondUrlStatement.
             */
            public final int kind;
            public final DownloadedChapterDao dao;
            public final String url;

            public DownloadUrlDeleter(DownloadedChapterDao dao, String url, int kind) {
                this.kind = kind;
                this.dao = dao;
                this.url = url;
            }

            // kind 0 runs the DAO's first url statement, any other kind its second one
            public final Unit executeDelete() {
                switch (kind) {
                    case 0: {
                        SharedSQLiteStatement adapter = dao.firstUrlStatement;
                        AppDatabase database = dao.database;
                        SupportSQLiteStatement _stmt = adapter.acquire();
                        // bindString does not accept null, so a missing url is bound as SQL NULL
                        // instead.
                        if (url == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindString(1, url);
                        }
                        try {
                            // The change is committed only if executeUpdateDelete returns; if it
                            // throws, endTransaction rolls it back and the exception propagates.
                            database.beginTransaction();
                            try {
                                _stmt.executeUpdateDelete();
                                database.setTransactionSuccessful();
                            } finally {
                                database.endTransaction();
                            }
                        } finally {
                            // The statement goes back to the adapter in this outer finally, after
                            // the transaction has ended, so a failed run still frees it for the
                            // next caller.
                            adapter.release(_stmt);
                        }
                        return Unit.INSTANCE;
                    }
                    default: {
                        SharedSQLiteStatement adapter = dao.secondUrlStatement;
                        AppDatabase database = dao.database;
                        SupportSQLiteStatement _stmt = adapter.acquire();
                        if (url == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindString(1, url);
                        }
                        try {
                            database.beginTransaction();
                            try {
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
            }

            @Override
            public final Object call() {
                // Both branches call executeDelete, which does its own switch on kind; the value
                // it returns is dropped and Unit is returned here.
                switch (kind) {
                    case 0:
                        executeDelete();
                        break;
                    default:
                        executeDelete();
                        break;
                }
                return Unit.INSTANCE;
            }
        }
