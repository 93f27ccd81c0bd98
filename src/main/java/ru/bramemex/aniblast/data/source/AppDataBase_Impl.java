/*
 * Builds and opens the app's SQLite database through Room. createOpenHelper hands Room a delegate
 * that creates the twelve tables of CREATE_SQL on a new file, drops the tables of TABLES on a
 * destructive migration, and after migrations checks only that each table of TABLES exists. TABLES
 * is shared by dropping, validation, the invalidation tracker and clearAllTables, so it and
 * CREATE_SQL must name the same tables. The single migration step comes from getAutoMigrations,
 * and no type converters or migration specs are registered. Each DAO is built on first request,
 * once per database object, and is given this database.
 */
package ru.bramemex.aniblast.data.source;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.queries.AnimeInfoDao;
import app.db.queries.AnimeVideoDao;
import app.db.queries.DownloadPreferencesDao;
import app.db.queries.DownloadedChapterDao;
import app.db.queries.DownloadedEpisodeDao;
import app.db.queries.MangaDao;
import app.db.queries.NewEpisodesSubscriptionDao;
import app.db.queries.PendingDownloadSelectionDao;
import app.db.queries.TitleListDao;
import app.db.queries.TitleVideoSelectionDao;
import app.migrations.Migration20260324To20260325;

/**
 * Room's generated implementation of AppDataBase, written by hand in the form Room 2.6.1 generates
 * (no annotation processing runs in this build). createAllTables is the schema of a new install at
 * VERSION; it matches what the migration chain leaves and what the DAOs read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Schema version given to RoomOpenHelper.Delegate; Room compares it with the version stored in
  // the file to decide whether to create the tables, run migrations from the stored version up to
  // this one, or open the file as it is.
  public static final int VERSION = 20260325;

  // Run in array order by createAllTables on a new file only; IF NOT EXISTS makes a statement a
  // no-op on a table that already exists, so a column added here does not reach existing installs
  // and also needs a migration. No statement declares a foreign key, so the order carries no
  // dependency. Composite keys set uniqueness: animeVideo keeps one row per title url and episode
  // number, so a second row for the same url and episode 3 conflicts with the first, and
  // title_list_membership keeps one row per list id and title url.
  public static final String[] CREATE_SQL = {
      "CREATE TABLE IF NOT EXISTS `animeInfo` (`site` TEXT NOT NULL, `url` TEXT NOT NULL, `status` TEXT DEFAULT NULL, `animeId` INTEGER NOT NULL, `nextEpisodeDate` TEXT, `genres` TEXT NOT NULL, `ageOfRestriction` TEXT, `voiceActing` TEXT NOT NULL, `type` TEXT, `duration` TEXT, `dateOfReleased` TEXT, `description` TEXT NOT NULL, `linkedAnime` TEXT NOT NULL, `episodeParameters` TEXT DEFAULT NULL, `screenshots` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `isSubscribeNewEpisodes` INTEGER NOT NULL DEFAULT 0, `favoriteAddedAt` INTEGER NOT NULL DEFAULT 0, `lowUrl` TEXT, `highUrl` TEXT, `title` TEXT NOT NULL, `alternativeTitle` TEXT, `lastEpisode` INTEGER, `maxEpisode` TEXT, `currentRating` REAL NOT NULL, `maxRating` INTEGER NOT NULL, PRIMARY KEY(`url`))",
      "CREATE TABLE IF NOT EXISTS `animeVideo` (`updatedTime` INTEGER NOT NULL, `animeInfo_site` TEXT NOT NULL, `animeInfo_url` TEXT NOT NULL, `animeInfo_status` TEXT DEFAULT NULL, `animeInfo_poster` TEXT, `animeInfo_animeId` INTEGER NOT NULL, `animeInfo_names` TEXT NOT NULL, `animeInfo_episodesCount` TEXT, `animeInfo_nextEpisodeDate` TEXT, `animeInfo_genres` TEXT NOT NULL, `animeInfo_ageOfRestriction` TEXT, `animeInfo_voiceActing` TEXT NOT NULL, `animeInfo_type` TEXT, `animeInfo_duration` TEXT, `animeInfo_rating` TEXT NOT NULL, `animeInfo_dateOfReleased` TEXT, `animeInfo_description` TEXT NOT NULL, `animeInfo_linkedAnime` TEXT NOT NULL, `animeInfo_episodeParameters` TEXT DEFAULT NULL, `animeInfo_screenshots` TEXT NOT NULL, `animeInfo_isFavorite` INTEGER NOT NULL, `animeInfo_shikiLink` TEXT DEFAULT NULL, `animeInfo_isSubscribeNewEpisodes` INTEGER NOT NULL DEFAULT 0, `episode_episodeNumber` INTEGER NOT NULL, `episode_dateOfReleased` TEXT, `episode_currentPosition` INTEGER, `episode_duration` INTEGER, `episode_playlist` TEXT NOT NULL, `episode_primaryQuality` TEXT DEFAULT NULL, `episode_primaryDubber` TEXT DEFAULT NULL, PRIMARY KEY(`animeInfo_url`, `episode_episodeNumber`))",
      "CREATE TABLE IF NOT EXISTS `mangaInfo` (`site` TEXT NOT NULL, `url` TEXT NOT NULL, `firstChapterUrl` TEXT, `lowUrl` TEXT, `highUrl` TEXT, `type` TEXT, `title` TEXT NOT NULL, `alternativeTitle` TEXT, `chapterAmount` INTEGER, `genres` TEXT NOT NULL, `ageOfRestriction` TEXT, `status` TEXT, `currentRating` REAL NOT NULL, `maxRating` INTEGER NOT NULL, `dateOfReleased` TEXT, `description` TEXT, `seeAlso` TEXT NOT NULL, `linkedMangas` TEXT DEFAULT NULL, `isFavorite` INTEGER NOT NULL, `favoriteAddedAt` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`url`))",
      "CREATE TABLE IF NOT EXISTS `mangaChapter` (`updatedTime` INTEGER NOT NULL, `mangaInfo_site` TEXT NOT NULL, `mangaInfo_url` TEXT NOT NULL, `mangaInfo_firstChapterUrl` TEXT, `mangaInfo_poster` TEXT, `mangaInfo_type` TEXT, `mangaInfo_names` TEXT NOT NULL, `mangaInfo_chapterAmount` INTEGER, `mangaInfo_genres` TEXT NOT NULL, `mangaInfo_ageOfRestriction` TEXT, `mangaInfo_status` TEXT, `mangaInfo_rating` TEXT NOT NULL, `mangaInfo_dateOfReleased` TEXT, `mangaInfo_description` TEXT, `mangaInfo_seeAlso` TEXT NOT NULL, `mangaInfo_linkedMangas` TEXT DEFAULT NULL, `mangaInfo_isFavorite` INTEGER NOT NULL, `mangaInfo_shikiLink` TEXT DEFAULT NULL, `chapterData_title` TEXT NOT NULL, `chapterData_url` TEXT NOT NULL, `chapterData_nextChapterUrl` TEXT, `chapterData_pages` TEXT NOT NULL, `chapterData_currentPage` INTEGER NOT NULL, PRIMARY KEY(`chapterData_url`))",
      "CREATE TABLE IF NOT EXISTS `newEpisodesSubscription` (`site` TEXT NOT NULL, `url` TEXT NOT NULL, `status` TEXT, `animeId` INTEGER NOT NULL, `nextEpisodeDate` TEXT, `genres` TEXT NOT NULL, `ageOfRestriction` TEXT, `type` TEXT, `duration` TEXT, `dateOfReleased` TEXT, `description` TEXT NOT NULL, `episodeParameters` TEXT, `lowUrl` TEXT, `highUrl` TEXT, `title` TEXT NOT NULL, `alternativeTitle` TEXT, `lastEpisode` INTEGER, `maxEpisode` TEXT, `currentRating` REAL NOT NULL, `maxRating` INTEGER NOT NULL, PRIMARY KEY(`url`))",
      "CREATE TABLE IF NOT EXISTS `downloadedEpisode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `animeUrl` TEXT NOT NULL, `animeTitle` TEXT NOT NULL, `animePosterUrl` TEXT, `episodeNumber` INTEGER NOT NULL, `voiceActing` TEXT NOT NULL, `quality` TEXT NOT NULL, `videoUrl` TEXT NOT NULL, `localFilePath` TEXT NOT NULL, `status` TEXT NOT NULL, `progress` INTEGER NOT NULL, `sizeBytes` INTEGER NOT NULL, `site` TEXT NOT NULL, `updatedTime` INTEGER NOT NULL, `fragments` TEXT)",
      "CREATE TABLE IF NOT EXISTS `downloadedChapter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mangaUrl` TEXT NOT NULL, `mangaTitle` TEXT NOT NULL, `mangaPosterUrl` TEXT, `chapterUrl` TEXT NOT NULL, `chapterTitle` TEXT NOT NULL, `chapterNumber` TEXT, `pageUrlsJson` TEXT NOT NULL, `localPagesDir` TEXT NOT NULL, `status` TEXT NOT NULL, `progress` INTEGER NOT NULL, `totalPages` INTEGER NOT NULL, `site` TEXT NOT NULL, `updatedTime` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `download_preferences` (`animeUrl` TEXT PRIMARY KEY NOT NULL, `voiceActing` TEXT NOT NULL, `quality` TEXT NOT NULL, `qualitySource` TEXT)",
      "CREATE TABLE IF NOT EXISTS `pending_download_selections` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `animeUrl` TEXT NOT NULL, `animeTitle` TEXT NOT NULL, `animePosterUrl` TEXT, `animeId` INTEGER NOT NULL, `episodeNumber` INTEGER NOT NULL, `siteJson` TEXT NOT NULL, `voiceActingsJson` TEXT NOT NULL, `qualitiesJson` TEXT NOT NULL, `missedField` TEXT, `missedValue` TEXT, `createdAt` INTEGER NOT NULL, `fragmentsByVoiceActingJson` TEXT)",
      "CREATE TABLE IF NOT EXISTS `title_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `titleType` TEXT NOT NULL, `name` TEXT NOT NULL, `kind` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `title_list_membership` (`listId` INTEGER NOT NULL, `titleUrl` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`listId`, `titleUrl`))",
      "CREATE TABLE IF NOT EXISTS `title_video_selection` (`animeUrl` TEXT NOT NULL, `dubber` TEXT, `quality` TEXT, `qualitySource` TEXT, `updatedTime` INTEGER NOT NULL, PRIMARY KEY(`animeUrl`))",
  };

  // The twelve tables of CREATE_SQL, in the same order. dropAllTables, onValidateSchema, the
  // invalidation tracker and clearAllTables all read this list, so a table added to CREATE_SQL but
  // not here is never dropped, checked, observed or cleared.
  static final String[] TABLES = {"animeInfo", "animeVideo", "mangaInfo", "mangaChapter",
      "newEpisodesSubscription", "downloadedEpisode", "downloadedChapter", "download_preferences",
      "pending_download_selections", "title_list", "title_list_membership", "title_video_selection"};

  // Cache for the DAO built by animeInfoDao; volatile so that the getter's unlocked null check
  // sees a fully constructed object written by another thread. Each DAO field below follows the
  // same rule for its getter.
  private volatile AnimeInfoDao _animeInfoDao;

  private volatile AnimeVideoDao _animeVideoDao;

  private volatile MangaDao _mangaDao;

  private volatile NewEpisodesSubscriptionDao _newEpisodesSubscriptionDao;

  private volatile DownloadedEpisodeDao _downloadedEpisodeDao;

  private volatile DownloadedChapterDao _downloadedChapterDao;

  private volatile PendingDownloadSelectionDao _pendingDownloadSelectionDao;

  private volatile DownloadPreferencesDao _downloadPreferencesDao;

  private volatile TitleListDao _titleListDao;

  private volatile TitleVideoSelectionDao _titleVideoSelectionDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Room writes the first hash string to room_master_table after creating or migrating the
    // tables and, on each open, compares the stored value with both strings; a mismatch stops the
    // open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        for (String _sql : CREATE_SQL) {
          db.execSQL(_sql);
        }
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        for (String _table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first because the invalidation tracker is set up on this handle;
        // callbacks run last, so they see a database that is already tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The schema comes from the migrations of app/migrations, which add columns with ALTER
        // TABLE; only the presence of each table is checked.
        for (String _table : TABLES) {
          // Looks each name up in sqlite_master, where a first row means the table exists;
          // try-with-resources closes the cursor even on the early return. The first absent table
          // ends the loop: without title_list the result is false with "title_list is missing".
          // Columns and their types are not compared, so a table with fewer columns than
          // CREATE_SQL passes.
          try (android.database.Cursor _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[] {_table})) {
            if (!_cursor.moveToFirst()) {
              return new RoomOpenHelper.ValidationResult(false, _table + " is missing");
            }
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c3f0a6d1e2b4a5c6d7e8f9a0b1c2d3e4", "0e7f1a2b3c4d5e6f7a8b9c0d1e2f3a4b");
    // config.name names the database file; the helper created by the factory calls _openCallback
    // on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The schema has no FTS shadow tables and no views, so both maps are empty and only the tables
    // named in TABLES are observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction: if any DELETE throws, setTransactionSuccessful is never
      // reached and endTransaction rolls back every table.
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the checkpoint also happens after a failed clear; a FULL checkpoint
      // copies the write-ahead log into the main file. SQLite cannot VACUUM inside a transaction,
      // so VACUUM is skipped while an outer transaction is still open, for example when this is
      // called from inside runInTransaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Empty: Room has no builder-supplied type converter to check for.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: the migration returned by getAutoMigrations takes no spec.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * The step to VERSION that the migration list in the DI does not name: it creates the tables and
   * columns that the DAOs read and no earlier step makes.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Room adds this step to its migration container only when the builder supplies no migration
    // for the same start and end versions, so a builder migration for that pair takes its place.
    _autoMigrations.add(Migration20260324To20260325.INSTANCE);
    return _autoMigrations;
  }

  // Double-checked lazy creation: the unlocked read returns the cached DAO, and only the first
  // callers lock on this database, recheck and build one. Every caller therefore shares a single
  // AnimeInfoDao bound to this database.
  @Override
  public AnimeInfoDao animeInfoDao() {
    if (_animeInfoDao != null) {
      return _animeInfoDao;
    } else {
      synchronized(this) {
        if(_animeInfoDao == null) {
          _animeInfoDao = new AnimeInfoDao(this);
        }
        return _animeInfoDao;
      }
    }
  }

  // Same lazy pattern: one AnimeVideoDao per database object, built on the first call.
  @Override
  public AnimeVideoDao animeVideoDao() {
    if (_animeVideoDao != null) {
      return _animeVideoDao;
    } else {
      synchronized(this) {
        if(_animeVideoDao == null) {
          _animeVideoDao = new AnimeVideoDao(this);
        }
        return _animeVideoDao;
      }
    }
  }

  // One MangaDao per database object, built under the lock on the first call.
  @Override
  public MangaDao getMangaDao() {
    if (_mangaDao != null) {
      return _mangaDao;
    } else {
      synchronized(this) {
        if(_mangaDao == null) {
          _mangaDao = new MangaDao(this);
        }
        return _mangaDao;
      }
    }
  }

  // One NewEpisodesSubscriptionDao per database object, created lazily like the others.
  @Override
  public NewEpisodesSubscriptionDao newEpisodesSubscriptionDao() {
    if (_newEpisodesSubscriptionDao != null) {
      return _newEpisodesSubscriptionDao;
    } else {
      synchronized(this) {
        if(_newEpisodesSubscriptionDao == null) {
          _newEpisodesSubscriptionDao = new NewEpisodesSubscriptionDao(this);
        }
        return _newEpisodesSubscriptionDao;
      }
    }
  }

  // One DownloadedEpisodeDao per database object, created lazily.
  @Override
  public DownloadedEpisodeDao downloadedEpisodeDao() {
    if (_downloadedEpisodeDao != null) {
      return _downloadedEpisodeDao;
    } else {
      synchronized(this) {
        if(_downloadedEpisodeDao == null) {
          _downloadedEpisodeDao = new DownloadedEpisodeDao(this);
        }
        return _downloadedEpisodeDao;
      }
    }
  }

  // One DownloadedChapterDao per database object, created lazily.
  @Override
  public DownloadedChapterDao downloadedChapterDao() {
    if (_downloadedChapterDao != null) {
      return _downloadedChapterDao;
    } else {
      synchronized(this) {
        if(_downloadedChapterDao == null) {
          _downloadedChapterDao = new DownloadedChapterDao(this);
        }
        return _downloadedChapterDao;
      }
    }
  }

  // One PendingDownloadSelectionDao per database object, created lazily.
  @Override
  public PendingDownloadSelectionDao pendingDownloadSelectionDao() {
    if (_pendingDownloadSelectionDao != null) {
      return _pendingDownloadSelectionDao;
    } else {
      synchronized(this) {
        if(_pendingDownloadSelectionDao == null) {
          _pendingDownloadSelectionDao = new PendingDownloadSelectionDao(this);
        }
        return _pendingDownloadSelectionDao;
      }
    }
  }

  // One DownloadPreferencesDao per database object, created lazily.
  @Override
  public DownloadPreferencesDao downloadPreferencesDao() {
    if (_downloadPreferencesDao != null) {
      return _downloadPreferencesDao;
    } else {
      synchronized(this) {
        if(_downloadPreferencesDao == null) {
          _downloadPreferencesDao = new DownloadPreferencesDao(this);
        }
        return _downloadPreferencesDao;
      }
    }
  }

  // One TitleListDao per database object, created lazily.
  @Override
  public TitleListDao titleListDao() {
    if (_titleListDao != null) {
      return _titleListDao;
    } else {
      synchronized(this) {
        if(_titleListDao == null) {
          _titleListDao = new TitleListDao(this);
        }
        return _titleListDao;
      }
    }
  }

  // One TitleVideoSelectionDao per database object, created lazily like the other DAOs.
  @Override
  public TitleVideoSelectionDao getVideoSelectionDao() {
    if (_titleVideoSelectionDao != null) {
      return _titleVideoSelectionDao;
    } else {
      synchronized(this) {
        if(_titleVideoSelectionDao == null) {
          _titleVideoSelectionDao = new TitleVideoSelectionDao(this);
        }
        return _titleVideoSelectionDao;
      }
    }
  }
}
