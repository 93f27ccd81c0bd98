package app.db.queries;

import android.os.CancellationSignal;

import app.core.WorkStopper;
import app.core.WorkTaskDispatcher;
import app.coroutines.CoroutineUtils;
import app.coroutines.context.SuspendCallback;
import app.db.AppDatabase;
import app.db.RoomStatement;
import app.flow.ColdFlow;

import ru.bramemex.aniblast.domain.models.DownloadStatus;
import ru.bramemex.aniblast.domain.models.Site;

/**
 * Reads and writes downloadedChapter rows. Status and site are stored as the exact enum constant
 * names, and the SQL literals 'DONE' and 'CANCELLED' below rely on that spelling.
 */
public final class DownloadedChapterDao {
  public final AppDatabase __db;

  public final WorkTaskDispatcher __insertAdapterOfDownloadedChapter;

  public final AnimeInfoCache chapterUpdateAdapter;

  public final AnimeInfoCache chapterDeleteAdapter;

  public final AnimeInfoCache chapterUpsertAdapter;

  public final AnimeInfoCache chapterStatusAdapter;

  public final AnimeInfoCache chapterPathAdapter;

  public final AnimeInfoCache chapterRemoveAdapter;

  public final AnimeInfoCache chapterClearAdapter;

  public final AnimeInfoCache chapterResetAdapter;

  public DownloadedChapterDao(final AppDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDownloadedChapter = new WorkTaskDispatcher(this, __db, 9);
    // These two adapters are constructed but not kept.
    new DeleteEntityAdapter(__db, 0);
    new WorkStopper(this, __db, 3);
    this.chapterUpdateAdapter = new AnimeInfoCache(__db, 7);
    this.chapterDeleteAdapter = new AnimeInfoCache(__db, 8);
    this.chapterUpsertAdapter = new AnimeInfoCache(__db, 9);
    this.chapterStatusAdapter = new AnimeInfoCache(__db, 10);
    this.chapterPathAdapter = new AnimeInfoCache(__db, 11);
    this.chapterRemoveAdapter = new AnimeInfoCache(__db, 12);
    this.chapterClearAdapter = new AnimeInfoCache(__db, 5);
    this.chapterResetAdapter = new AnimeInfoCache(__db, 6);
  }

  /**
   * Renaming a DownloadStatus constant changes the stored text, so existing rows would no longer
   * map back in stringToDownloadStatus. A null status throws NullPointerException from the switch.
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
   * Must accept every string that downloadStatusToString writes. Unknown text throws
   * IllegalArgumentException, and null throws NullPointerException.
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
   * Must stay in step with stringToSite, because a Site added to one switch and not the other
   * throws when rows are read back.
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
      final SuspendCallback continuation) {
    // Rows with an empty localPagesDir are left out, so only chapters with a stored directory are
    // returned. A null mangaUrl binds NULL, and "= NULL" matches no rows in SQL.
    final String _sql = "SELECT localPagesDir FROM downloadedChapter WHERE mangaUrl = ? AND localPagesDir != ''";
    final RoomStatement _statement = RoomStatement.acquire(1, _sql);
    int _argIndex = 1;
    if (mangaUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mangaUrl);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutineUtils.executeSuspending(__db, _cancellationSignal, new DownloadQueryCallable(this, _statement, 5), continuation);
  }

  public final ColdFlow observeChaptersByMangaUrl(final String mangaUrl) {
    // Cancelled downloads are hidden from observers, but every other status, including ERROR, is
    // still emitted.
    final String _sql = "SELECT chapterUrl, status, localPagesDir FROM downloadedChapter WHERE mangaUrl = ? AND status != 'CANCELLED'";
    final RoomStatement _statement = RoomStatement.acquire(1, _sql);
    int _argIndex = 1;
    if (mangaUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mangaUrl);
    }
    // downloadedChapter is listed as the table this flow depends on. If the query ever reads
    // another table, that table must be added to this list too.
    return CoroutineUtils.createFlow(__db, new String[] {"downloadedChapter"}, new DownloadQueryCallable(this, _statement, 9));
  }

  public final Object getDoneChaptersByMangaUrl(final String mangaUrl,
      final SuspendCallback $completion) {
    // Chapters come back in ascending chapterNumber order, so callers can read them in sequence
    // without sorting.
    final String _sql = "SELECT * FROM downloadedChapter WHERE mangaUrl = ? AND status = 'DONE' ORDER BY chapterNumber ASC";
    final RoomStatement _statement = RoomStatement.acquire(1, _sql);
    int _argIndex = 1;
    if (mangaUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mangaUrl);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutineUtils.executeSuspending(__db, _cancellationSignal, new DownloadQueryCallable(this, _statement, 6), $completion);
  }

  public final Object getChapterByUrl(final String chapterUrl,
      final SuspendCallback $completion) {
    // LIMIT 1 returns at most one row, even if several rows share the same chapterUrl.
    final String _sql = "SELECT * FROM downloadedChapter WHERE chapterUrl = ? LIMIT 1";
    final RoomStatement _statement = RoomStatement.acquire(1, _sql);
    int _argIndex = 1;
    if (chapterUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapterUrl);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutineUtils.executeSuspending(__db, _cancellationSignal, new DownloadQueryCallable(this, _statement, 1), $completion);
  }
}
