/*
 * Maps the DownloadStatus and Site enums to and from their stored names, and runs three reads on
 * the downloadedEpisode table over one shared database. The constructor builds an insert
 * dispatcher and eight write statements over that database and keeps them in final fields. Each
 * query method acquires a fresh one-parameter RoomStatement and binds the anime URL at index 1. It
 * then passes the statement, wrapped in a numbered QueryCallable, either to a flow builder or to a
 * one-shot suspending executor.
 */
package app.db.queries;

import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;
import app.core.WorkStopper;
import app.core.WorkTaskDispatcher;

import database.AppDatabase;
import database.RoomStatement;
import app.coroutines.CoroutineUtils;
import flows.ColdFlow;

import ru.bramemex.aniblast.domain.models.DownloadStatus;
import ru.bramemex.aniblast.domain.models.Site;

public final class DownloadDaoImpl {
    public final AppDatabase __db;
    /**
     * Built with this DAO, the database and kind 10; it is the only insert adapter this class
     * keeps in a field.
     */
    public final WorkTaskDispatcher __insertAdapterOfDownloadedEpisodeEntity;
    public final WriteStatements __preparedStmtOfDeleteById;
    public final WriteStatements __preparedStmtOfUpdateStatus;
    public final WriteStatements __preparedStmtOfUpdateEvvovikLinks;
    public final WriteStatements __preparedStmtOfClearLinks;
    public final WriteStatements __preparedStmtOfDeleteAll;
    public final WriteStatements __preparedStmtOfUpdateProgress;
    public final WriteStatements __preparedStmtOfMarkDone;
    public final WriteStatements __preparedStmtOfResetErrorEpisodes;

    public DownloadDaoImpl(AppDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfDownloadedEpisodeEntity = new WorkTaskDispatcher(this, __db, 10);
        // These two are built but not kept.
        new DeleteEntityAdapter(__db, 1);
        new WorkStopper(this, __db, 4);
        // Each write statement gets the same database and a distinct kind number from 13 to 20;
        // the pairing of field to number is set only here.
        this.__preparedStmtOfDeleteById = new WriteStatements(__db, 15);
        this.__preparedStmtOfUpdateStatus = new WriteStatements(__db, 16);
        this.__preparedStmtOfUpdateEvvovikLinks = new WriteStatements(__db, 17);
        this.__preparedStmtOfClearLinks = new WriteStatements(__db, 18);
        this.__preparedStmtOfDeleteAll = new WriteStatements(__db, 19);
        this.__preparedStmtOfUpdateProgress = new WriteStatements(__db, 20);
        this.__preparedStmtOfMarkDone = new WriteStatements(__db, 13);
        this.__preparedStmtOfResetErrorEpisodes = new WriteStatements(__db, 14);
    }

    /**
     * Converts in two steps, first the constant to a position number and then that number to its
     * name; for example DONE becomes 3 and then "DONE". Any constant outside the eight listed
     * falls to -1 and throws IllegalArgumentException, and a null argument throws
     * NullPointerException from the switch.
     */
    public static String __DownloadStatus_enumToString(DownloadStatus _value) {
        int _tmp;
        _tmp = switch (_value) {
            case SEARCH_LINKS -> 0;
            case QUEUED -> 1;
            case DOWNLOADING -> 2;
            case DONE -> 3;
            case ERROR -> 4;
            case ERROR_DISK_FULL -> 5;
            case CANCELLED -> 6;
            case PENDING_SELECTION -> 7;
            default -> -1;
        };
        return switch (_tmp) {
            case 0 -> "SEARCH_LINKS";
            case 1 -> "QUEUED";
            case 2 -> "DOWNLOADING";
            case 3 -> "DONE";
            case 4 -> "ERROR";
            case 5 -> "ERROR_DISK_FULL";
            case 6 -> "CANCELLED";
            case 7 -> "PENDING_SELECTION";
            default -> throw new IllegalArgumentException(
                    "Can't convert enum to string, unknown enum value: " + _value);
        };
    }

    /**
     * Exact, case-sensitive inverse of the enum-to-string mapping: "QUEUED" gives QUEUED, while
     * "queued" or any unlisted text throws IllegalArgumentException, and a null string throws
     * NullPointerException from the switch.
     */
    public static DownloadStatus __DownloadStatus_stringToEnum(DownloadDaoImpl dao, String _value) {
        switch (_value) {
            case "SEARCH_LINKS" -> { return DownloadStatus.SEARCH_LINKS; }
            case "QUEUED" -> { return DownloadStatus.QUEUED; }
            case "DOWNLOADING" -> { return DownloadStatus.DOWNLOADING; }
            case "DONE" -> { return DownloadStatus.DONE; }
            case "ERROR" -> { return DownloadStatus.ERROR; }
            case "ERROR_DISK_FULL" -> { return DownloadStatus.ERROR_DISK_FULL; }
            case "CANCELLED" -> { return DownloadStatus.CANCELLED; }
            case "PENDING_SELECTION" -> { return DownloadStatus.PENDING_SELECTION; }
            default -> {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
            }
        }
    }

    /**
     * Same two-step mapping for Site over five constants; for example MANGA_LIB becomes 2 and then
     * "MANGA_LIB", and any other constant throws.
     */
    public static String __Site_enumToString(DownloadDaoImpl dao, Site _value) {
        int _tmp;
        _tmp = switch (_value) {
            case SHIKIMORI -> 0;
            case ANIME_GO -> 1;
            case MANGA_LIB -> 2;
            case MANGA_POISK -> 3;
            case MANGA_BUFF -> 4;
            default -> -1;
        };
        return switch (_tmp) {
            case 0 -> "SHIKIMORI";
            case 1 -> "ANIME_GO";
            case 2 -> "MANGA_LIB";
            case 3 -> "MANGA_POISK";
            case 4 -> "MANGA_BUFF";
            default -> throw new IllegalArgumentException(
                    "Can't convert enum to string, unknown enum value: " + _value);
        };
    }

    /**
     * Case-sensitive inverse of the Site mapping; text other than the five names throws
     * IllegalArgumentException.
     */
    public static Site __Site_stringToEnum(DownloadDaoImpl dao, String _value) {
        switch (_value) {
            case "SHIKIMORI" -> { return Site.SHIKIMORI; }
            case "ANIME_GO" -> { return Site.ANIME_GO; }
            case "MANGA_LIB" -> { return Site.MANGA_LIB; }
            case "MANGA_POISK" -> { return Site.MANGA_POISK; }
            case "MANGA_BUFF" -> { return Site.MANGA_BUFF; }
            default -> {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
            }
        }
    }

    public final ColdFlow observeActiveEpisodes(String animeUrl) {
        // Only episodes in SEARCH_LINKS, QUEUED or DOWNLOADING are matched, sorted by episode
        // number ascending; these literals must stay equal to the names produced by the
        // enum-to-string mapping above.
        final String _sql = "SELECT * FROM downloadedEpisode WHERE animeUrl = ? AND (status = 'SEARCH_LINKS' OR status = 'QUEUED' OR status = 'DOWNLOADING') ORDER BY episodeNumber ASC";
        final RoomStatement _statement = RoomStatement.acquire(1, _sql);
        int _argIndex = 1;
        _statement.bindString(_argIndex, animeUrl);
        return CoroutineUtils.createFlow(this.__db, new String[] {
                "downloadedEpisode"}, new QueryCallable(this, _statement, 7));
    }

    public final Object getLocalFilePaths(String animeUrl, Continuation $completion) {
        final String _sql = "SELECT localFilePath FROM downloadedEpisode WHERE animeUrl = ? AND localFilePath != ''";
        final RoomStatement _statement = RoomStatement.acquire(1, _sql);
        int _argIndex = 1;
        // A null URL binds SQL NULL, and because animeUrl = NULL is never true in SQL, the query
        // then returns no rows.
        if (animeUrl == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animeUrl);
        }
        // A new signal per call lets this one execution be cancelled on its own; with the
        // Continuation parameter the method follows the Kotlin suspending-call convention, so the
        // returned Object may be a result or a suspension marker.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutineUtils.execute(__db, _cancellationSignal, new QueryCallable(this, _statement, 3),
                $completion);
    }

    public final ColdFlow observeEpisodesByAnime(String animeUrl) {
        // Not filtered by status, unlike the active-episode query, so the flow covers every
        // episode row of the anime; the same null-URL rule applies.
        final String _sql = "SELECT * FROM downloadedEpisode WHERE animeUrl = ?";
        final RoomStatement _statement = RoomStatement.acquire(1, _sql);
        int _argIndex = 1;
        if (animeUrl == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animeUrl);
        }
        return CoroutineUtils.createFlow(this.__db, new String[] {
                "downloadedEpisode"}, new QueryCallable(this, _statement, 2));
    }
}
