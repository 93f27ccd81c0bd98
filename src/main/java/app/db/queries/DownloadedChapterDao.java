/*
 * Room data access for the downloadedChapter table, with every method working from the database
 * handle and the statements set up in the constructor. Single-shot reads take a Continuation and
 * run through CoroutinesRoom.execute outside a transaction, each with a fresh CancellationSignal.
 * Observers return Flows that Room re-runs whenever downloadedChapter changes. Every write except
 * insert goes through the private write helper, which binds its arguments onto a shared statement
 * and runs it in a transaction. The static converters turn DownloadStatus and Site values into
 * their constant names as text and back, and those names must agree with status literals in the
 * queries such as 'DONE'.
 */
package app.db.queries;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import ru.bramemex.aniblast.domain.models.DownloadStatus;
import ru.bramemex.aniblast.domain.models.Site;

public final class DownloadedChapterDao {
  /**
   * Shared by every query, the insert adapter and the write statements; the Flow observers watch
   * it for changes to downloadedChapter.
   */
  public final RoomDatabase __db;

  /**
   * Used only by insert, which wraps it in its own transaction and returns the new row id.
   */
  public final EntityInsertionAdapter __insertAdapterOfDownloadedChapter;

  /**
   * All eight statements come from WriteStatements and differ only in the integer given to it;
   * which method uses each one is set only by the write calls below, not by the field name, e.g.
   * updateChapterStatus passes chapterDeleteAdapter and deleteById passes chapterClearAdapter.
   */
  public final SharedSQLiteStatement chapterUpdateAdapter;

  public final SharedSQLiteStatement chapterDeleteAdapter;

  public final SharedSQLiteStatement chapterUpsertAdapter;

  public final SharedSQLiteStatement chapterStatusAdapter;

  public final SharedSQLiteStatement chapterPathAdapter;

  public final SharedSQLiteStatement chapterRemoveAdapter;

  public final SharedSQLiteStatement chapterClearAdapter;

  public final SharedSQLiteStatement chapterResetAdapter;

  /**
   * Built once per dao; a SharedSQLiteStatement hands back its compiled statement when it is not
   * in use, so keeping them as fields avoids compiling SQL on each write.
   */
  public DownloadedChapterDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDownloadedChapter = new DownloadedChapterInsertAdapter(__db);
    this.chapterUpdateAdapter = new WriteStatements(__db, 7);
    this.chapterDeleteAdapter = new WriteStatements(__db, 8);
    this.chapterUpsertAdapter = new WriteStatements(__db, 9);
    this.chapterStatusAdapter = new WriteStatements(__db, 10);
    this.chapterPathAdapter = new WriteStatements(__db, 11);
    this.chapterRemoveAdapter = new WriteStatements(__db, 12);
    this.chapterClearAdapter = new WriteStatements(__db, 5);
    this.chapterResetAdapter = new WriteStatements(__db, 6);
  }

  /**
   * Maps each status to its exact constant name, the text the queries below compare against, e.g.
   * DOWNLOADING gives "DOWNLOADING"; a null status throws NullPointerException at the switch, and
   * default is reached only by a constant missing from the cases.
   */
  public static String downloadStatusToString(final DownloadedChapterDao dao,
      final DownloadStatus status) {
    final String value;
    switch (status) {
      case SEARCH_LINKS:
        value = "SEARCH_LINKS";
        break;
      case QUEUED:
        value = "QUEUED";
        break;
      case DOWNLOADING:
        value = "DOWNLOADING";
        break;
      case DONE:
        value = "DONE";
        break;
      case ERROR:
        value = "ERROR";
        break;
      case ERROR_DISK_FULL:
        value = "ERROR_DISK_FULL";
        break;
      case CANCELLED:
        value = "CANCELLED";
        break;
      case PENDING_SELECTION:
        value = "PENDING_SELECTION";
        break;
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + status);
    }
    return value;
  }

  /**
   * Inverse of downloadStatusToString, so a round trip returns the same constant; matching is
   * exact and case-sensitive, so "done" reaches default and throws IllegalArgumentException naming
   * the text, and null throws NullPointerException at the switch.
   */
  public static DownloadStatus stringToDownloadStatus(final DownloadedChapterDao dao,
      final String value) {
    final DownloadStatus status;
    switch (value) {
      case "QUEUED":
        status = DownloadStatus.QUEUED;
        break;
      case "CANCELLED":
        status = DownloadStatus.CANCELLED;
        break;
      case "SEARCH_LINKS":
        status = DownloadStatus.SEARCH_LINKS;
        break;
      case "PENDING_SELECTION":
        status = DownloadStatus.PENDING_SELECTION;
        break;
      case "DONE":
        status = DownloadStatus.DONE;
        break;
      case "ERROR":
        status = DownloadStatus.ERROR;
        break;
      case "DOWNLOADING":
        status = DownloadStatus.DOWNLOADING;
        break;
      case "ERROR_DISK_FULL":
        status = DownloadStatus.ERROR_DISK_FULL;
        break;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
    }
    return status;
  }

  /**
   * Same scheme for Site: each constant's name becomes its text, e.g. MANGA_BUFF gives
   * "MANGA_BUFF"; null throws NullPointerException.
   */
  public static String siteToString(final DownloadedChapterDao dao, final Site site) {
    final String value;
    switch (site) {
      case SHIKIMORI:
        value = "SHIKIMORI";
        break;
      case ANIME_GO:
        value = "ANIME_GO";
        break;
      case MANGA_LIB:
        value = "MANGA_LIB";
        break;
      case MANGA_POISK:
        value = "MANGA_POISK";
        break;
      case MANGA_BUFF:
        value = "MANGA_BUFF";
        break;
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + site);
    }
    return value;
  }

  /**
   * Exact, case-sensitive inverse of siteToString; unknown text throws IllegalArgumentException
   * with the text appended.
   */
  public static Site stringToSite(final DownloadedChapterDao dao, final String value) {
    final Site site;
    switch (value) {
      case "MANGA_LIB":
        site = Site.MANGA_LIB;
        break;
      case "MANGA_POISK":
        site = Site.MANGA_POISK;
        break;
      case "SHIKIMORI":
        site = Site.SHIKIMORI;
        break;
      case "MANGA_BUFF":
        site = Site.MANGA_BUFF;
        break;
      case "ANIME_GO":
        site = Site.ANIME_GO;
        break;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
    }
    return site;
  }

  public final Object getLocalPagesDirs(final String mangaUrl,
      final Continuation<? super java.util.List<String>> continuation) {
    // Rows with a NULL localPagesDir drop out as well as empty ones, since NULL != '' is not true
    // in SQL.
    final String _sql = "SELECT localPagesDir FROM downloadedChapter WHERE mangaUrl = ? AND localPagesDir != ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null makes the test mangaUrl = NULL, which matches no row, so a null title yields an
    // empty list rather than an error.
    if (mangaUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mangaUrl);
    }
    // A new signal per call lets Room cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new DownloadedChapterRows<>(__db, _statement, 5), continuation);
  }

  public final Flow<java.util.List<pelvedex.ChapterStatusTuple>> observeChaptersByMangaUrl(final String mangaUrl) {
    // Cancelled chapters are left out, but rows in ERROR or ERROR_DISK_FULL stay in each emitted
    // list.
    final String _sql = "SELECT chapterUrl, status, localPagesDir FROM downloadedChapter WHERE mangaUrl = ? AND status != 'CANCELLED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mangaUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mangaUrl);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"downloadedChapter"}, new DownloadedChapterRows<>(__db, _statement, 9));
  }

  /** Every chapter row, by title, as they change. */
  /** The home feed's downloaded section: every row of at most titles titles with chapters not failed or cancelled (DownloadStatsLoader's query). */
  public final Flow<java.util.List<pelvedex.DownloadedChapterEntity>> observeDownloadedTitles(final int titles) {
    // With titles = 2, if title A has DONE and CANCELLED rows, B only ERROR rows and C a QUEUED
    // row, the subquery yields A and C, and the outer query returns A's DONE row and C's QUEUED
    // row sorted by mangaUrl then chapterNumber; the outer filter drops A's CANCELLED row even
    // though A was chosen.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM downloadedChapter WHERE status NOT IN ('ERROR', 'ERROR_DISK_FULL', 'CANCELLED') AND mangaUrl IN (SELECT DISTINCT mangaUrl FROM downloadedChapter WHERE status NOT IN ('ERROR', 'ERROR_DISK_FULL', 'CANCELLED') LIMIT ?) ORDER BY mangaUrl, chapterNumber ASC", 1);
    // SQLite reads LIMIT 0 as no titles and a negative limit as no limit.
    _statement.bindLong(1, titles);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"downloadedChapter"}, new DownloadedChapterRows<>(__db, _statement, 13));
  }

  /** How many titles have chapters not failed or cancelled (DownloadStatsLoader's count). */
  public final Flow<Integer> observeDownloadedTitlesCount() {
    // Same status filter as observeDownloadedTitles, so this is the number of titles that query
    // would show with a large enough limit; each title counts once however many chapters it has.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(DISTINCT mangaUrl) FROM downloadedChapter WHERE status NOT IN ('ERROR', 'ERROR_DISK_FULL', 'CANCELLED')", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"downloadedChapter"}, new DownloadedChapterRows<>(__db, _statement, 14));
  }

  public final Flow<java.util.List<pelvedex.DownloadedChapterEntity>> observeDownloads() {
    // Unlike the other observers this keeps every status, failed and cancelled included.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM downloadedChapter ORDER BY mangaUrl, chapterNumber ASC", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"downloadedChapter"}, new DownloadedChapterRows<>(__db, _statement, 13));
  }

  public final Object getDoneChaptersByMangaUrl(final String mangaUrl,
      final Continuation<? super java.util.List<pelvedex.DownloadedChapterEntity>> $completion) {
    // Only finished chapters, in chapterNumber order; a null title matches nothing, as in
    // getLocalPagesDirs.
    final String _sql = "SELECT * FROM downloadedChapter WHERE mangaUrl = ? AND status = 'DONE' ORDER BY chapterNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mangaUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mangaUrl);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new DownloadedChapterRows<>(__db, _statement, 6), $completion);
  }

  public final Object getChapterByUrl(final String chapterUrl,
      final Continuation<? super pelvedex.DownloadedChapterEntity> $completion) {
    // With no ORDER BY, if several rows share a chapterUrl the one returned is whichever SQLite
    // reads first; getChapterId narrows by title as well.
    final String _sql = "SELECT * FROM downloadedChapter WHERE chapterUrl = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chapterUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapterUrl);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new DownloadedChapterRows<>(__db, _statement, 1), $completion);
  }

  /**
   * Its own transaction means a failed insert is rolled back; the continuation receives the new
   * row id.
   */
  public final Object insert(final pelvedex.DownloadedChapterEntity entity, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          final Long _result = __insertAdapterOfDownloadedChapter.insertAndReturnId(entity);
          // endTransaction in the finally block commits only if this line was reached; an
          // exception before it rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  public final Object updateStatus(final long id, final int progress, final DownloadStatus status, final long updatedTime, final Continuation $completion) {
    // The status is converted on the caller's thread before the write is queued, so a null status
    // throws here; the bind order progress, status text, updatedTime, id must match the
    // statement's placeholders.
    return write(chapterUpdateAdapter, $completion, progress, downloadStatusToString(this, status), updatedTime, id);
  }

  public final Object getById(final long id, final Continuation<? super pelvedex.DownloadedChapterEntity> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM downloadedChapter WHERE id = ?", 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new DownloadedChapterRows<>(__db, _statement, 1), $completion);
  }

  public final Object getChapterId(final String mangaUrl, final String chapterUrl, final Continuation<? super Long> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM downloadedChapter WHERE mangaUrl = ? AND chapterUrl = ? LIMIT 1", 2);
    // Both URLs must match, so the same chapterUrl under two titles gives two distinct ids.
    _statement.bindString(1, mangaUrl);
    _statement.bindString(2, chapterUrl);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new DownloadedChapterRows<>(__db, _statement, 11), $completion);
  }

  /** Ids of the title's chapters that a download is working on. */
  public final Object getActiveDownloadIds(final String mangaUrl, final Continuation<? super java.util.List<Long>> $completion) {
    // Active means SEARCH_LINKS, QUEUED or DOWNLOADING; PENDING_SELECTION rows appear neither here
    // nor in getInactive's result.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM downloadedChapter WHERE mangaUrl = ? AND (status = 'SEARCH_LINKS' OR status = 'QUEUED' OR status = 'DOWNLOADING')", 1);
    _statement.bindString(1, mangaUrl);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new DownloadedChapterRows<>(__db, _statement, 12), $completion);
  }

  /** Chapters that no download is working on: the ones a purge may drop. */
  public final Object getInactive(final Continuation<? super java.util.List<pelvedex.DownloadedChapterEntity>> $completion) {
    // Leaves out PENDING_SELECTION as well as the three active states, so DONE, ERROR,
    // ERROR_DISK_FULL and CANCELLED rows come back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM downloadedChapter WHERE status NOT IN ('DOWNLOADING', 'QUEUED', 'SEARCH_LINKS', 'PENDING_SELECTION')", 0);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new DownloadedChapterRows<>(__db, _statement, 6), $completion);
  }

  public final Object updatePageUrls(final long id, final String pageUrlsJson, final int totalPages, final Continuation $completion) {
    // Binds pageUrlsJson as text, then totalPages and id as integers, in that order.
    return write(chapterUpsertAdapter, $completion, pageUrlsJson, totalPages, id);
  }

  /** The chapter row's pages folder (UpdateChapterStatusAction). */
  public final Object updateChapterStatus(final long id, final String localPagesDir, final Continuation $completion) {
    // Binds localPagesDir then id onto chapterDeleteAdapter, so the SQL run is whatever that
    // statement holds.
    return write(chapterDeleteAdapter, $completion, localPagesDir, id);
  }

  public final Object deleteDownloadsByUrl(final String chapterUrl, final Continuation $completion) {
    // The chapter URL is bound as text to the first placeholder.
    return write(chapterStatusAdapter, $completion, chapterUrl);
  }

  public final Object deleteDownloads(final Continuation $completion) {
    // Nothing is bound; the continuation gets the count of affected rows.
    return write(chapterPathAdapter, $completion);
  }

  public final Object deleteByMangaUrl(final String mangaUrl, final Continuation $completion) {
    return write(chapterRemoveAdapter, $completion, mangaUrl);
  }

  /** Chapters cut off by a stop of the app are marked as failed (statement 6). */
  public final Object deleteEmpty(final Continuation $completion) {
    // Nothing is bound; the continuation gets the number of rows changed.
    return write(chapterResetAdapter, $completion);
  }

  public final Object deleteById(final long id, final Continuation $completion) {
    // The id is a Number, so write binds it with bindLong.
    return write(chapterClearAdapter, $completion, id);
  }

  public final boolean hasDownloadedChaptersForManga(final String mangaUrl) {
    // Matches when the stored mangaUrl ends with the argument: a stored "site/manga/abc" (14
    // characters) and argument "abc" (3) give substr from 14 - 3 + 1 = 12, which is "abc"; ?1
    // appears twice but is one parameter, so a single bind fills both.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM downloadedChapter WHERE substr(mangaUrl, length(mangaUrl) - length(?1) + 1) = ?1 AND status = 'DONE' AND localPagesDir != '' LIMIT 1)", 1);
    _statement.bindString(1, mangaUrl);
    // This method blocks the calling thread, and Room throws here if it is called from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // EXISTS yields one row holding 1 or 0, so a nonzero value means a finished chapter with a
      // pages folder was found.
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    } finally {
      // Closing the cursor and releasing the query in finally returns the pooled RoomSQLiteQuery
      // even when reading fails.
      _cursor.close();
      _statement.release();
    }
  }

  /** Runs one shared statement with its arguments bound in order, in a transaction. */
  private Object write(final SharedSQLiteStatement statement, final Continuation $completion, final Object... args) {
    // Passing true makes Room run the callable on its transaction executor; the result is
    // executeUpdateDelete's count of changed rows.
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<Integer>() {
      @Override
      public Integer call() {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = statement.acquire();
        // Placeholders are 1-based, hence i + 1; any Number is bound as its long value, so a
        // fraction is cut to an integer, and everything else, null included, is bound as
        // String.valueOf text, so null becomes the text "null".
        for (int i = 0; i < args.length; i++) {
          if (args[i] instanceof Number) {
            _stmt.bindLong(i + 1, ((Number) args[i]).longValue());
          } else {
            _stmt.bindString(i + 1, String.valueOf(args[i]));
          }
        }
        try {
          // Binding is done before the transaction opens; the transaction commits only if
          // executeUpdateDelete returns without throwing.
          __db.beginTransaction();
          try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Hands the statement back to its SharedSQLiteStatement so the next write can reuse it,
          // even when the update failed.
          statement.release(_stmt);
        }
      }
    }, $completion);
  }
}
