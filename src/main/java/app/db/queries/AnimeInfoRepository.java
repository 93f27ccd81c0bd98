/*
 * Holds state for three separate setups, one per constructor: a settings cache built from defaults
 * and later read from stored JSON with an expiry check, a database setup with converters and
 * caches, and a work-processing setup. The public fields are typed Object, so each method casts
 * them to the type its setup stored. getCachedSettings needs the first constructor's fields, while
 * insertAnimeInfo and getAnimeInfo need configuration to hold an AppDatabase. getAnimeInfo maps
 * one animeInfo row into an AnimeInfoEntity through siteFromString and the list converters.
 * siteToString is the inverse of siteFromString, and logJsonSettings writes debug output for
 * getCachedSettings.
 */
package app.db.queries;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.measurement.I1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import pelvedex.AnimeInfoEntity;
import app.cachepolicy.SettingsCachePolicy;
import app.converters.StringListConverter;
import app.core.SettingsSource;
import app.core.WorkStopper;
import app.core.WorkTaskDispatcher;
import app.crashlytics.CrashlyticsPaths;
import app.events.EventFilter;
import app.executors.ExecutorConfig;
import app.foreground.ForegroundProcessor;
import app.media.CommonHelpers;
import app.coroutine.CursorColumns;
import app.persistence.AnimeInfoDao;
import app.persistence.AppDatabase;
import app.persistence.RoomStatement;
import app.pool.ObjectPool;
import app.settings.SettingsHolder;
import app.tasks.BooleanFormatUtils;
import app.typeconverters.GenreListConverter;
import app.view.traversal.ExceptionEventLimit;
import app.workconfig.WorkConfiguration;
import app.workexec.WorkTaskExecutor;
import ui.navstate.ItemInfo2;
import ui.navstate.NavEntry;
import ui.navstate.ReportPolicy;

import ru.bramemex.aniblast.domain.models.EpisodesCount;
import ru.bramemex.aniblast.domain.models.Names;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.Rating;
import ru.bramemex.aniblast.domain.models.Site;

public final class AnimeInfoRepository {
    /**
     * What each field holds depends on the constructor. For example, configuration is a Context in
     * the first constructor, an AppDatabase in the second and a WorkConfiguration in the third.
     */
    public final Object database;
    public final Object store;
    public final Object fileSettings;
    public final Object settingsSource;
    public final Object appContext;
    public final Object configuration;
    public final Object taskExecutor;
    /**
     * Not final: the first two constructors assign it, and the third leaves it null.
     */
    public Object cachedSettings;
    public Object lookupCache;

    /**
     * Settings setup: cachedSettings starts as an AtomicReference holding a NavEntry built from
     * defaults, and lookupCache as an AtomicReference around a new SettingsHolder.
     */
    public AnimeInfoRepository(Context context, ItemInfo2 itemInfo2,
                        CrashlyticsPaths crashlyticsPaths,
                        I1_2 settingsParser, I1_2 settingsStore,
                        EventFilter eventFilter, ExecutorConfig executorConfig) {
        this.cachedSettings = new AtomicReference<>();
        this.lookupCache = new AtomicReference<>(new SettingsHolder());
        this.configuration = context;
        this.taskExecutor = itemInfo2;
        this.store = crashlyticsPaths;
        this.database = settingsParser;
        this.settingsSource = settingsStore;
        this.fileSettings = eventFilter;
        this.appContext = executorConfig;

        // The object is empty, so every opt call below returns its default and has("expires_at")
        // is false.
        JSONObject settingsJson = new JSONObject();
        // Defaults to 8, so ExceptionEventLimit is built with 8 and 4.
        int maxEvents = settingsJson.optInt("max_custom_exception_events", 8);
        ExceptionEventLimit exceptionEventLimit = new ExceptionEventLimit(maxEvents, 4);
        // With no keys present, reports default to on and ANR collection to off.
        boolean collectReports = settingsJson.optBoolean("collect_reports", true);
        boolean collectAnrs = settingsJson.optBoolean("collect_anrs", false);
        ReportPolicy reportPolicy = new ReportPolicy(collectReports, collectAnrs);
        long expiresAt;
        // Without an expires_at key, the entry expires one hour from now: 3600000 ms is 60 × 60 ×
        // 1000, so a start at time T gives T + 3600000.
        if (settingsJson.has("expires_at")) {
            expiresAt = settingsJson.optLong("expires_at");
        } else {
            expiresAt = System.currentTimeMillis() + 3600000L;
        }
        ((AtomicReference) this.cachedSettings).set(new NavEntry(expiresAt, null, exceptionEventLimit, reportPolicy));
    }

    /**
     * Returns null for SKIP_CACHE_LOOKUP, when no JSON is stored, when the entry has expired, or
     * when any step in the first try throws. Otherwise it returns the entry parsed from the stored
     * JSON.
     */
    public final NavEntry getCachedSettings(SettingsCachePolicy cachePolicy) {
        NavEntry entry;
        try {
            if (SettingsCachePolicy.SKIP_CACHE_LOOKUP.equals(cachePolicy)) {
                return null;
            }

            // Requires settingsSource to hold an I1_2, as in the first constructor; a null result
            // means nothing is cached.
            JSONObject settingsJson = ((I1_2) settingsSource).m();
            if (settingsJson == null) {
                // Level 3 is Log.DEBUG, so the message appears only when the tag is loggable at
                // debug.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "No cached settings data found.", null);
                }

                return null;
            }

            // database must hold an I1_2 here. If parsing throws, the catch below turns that into
            // a null result.
            entry = ((I1_2) database).l(settingsJson);
            logJsonSettings("Loaded cached settings: ", settingsJson);
            long now = System.currentTimeMillis();
            // tabId serves as the expiry time in milliseconds. With now = 1000 and tabId = 999,
            // the entry is stale and null is returned, unless the policy is
            // IGNORE_CACHE_EXPIRATION, which keeps it.
            if (!SettingsCachePolicy.IGNORE_CACHE_EXPIRATION.equals(cachePolicy) && entry.tabId < now) {
                // Level 2 is Log.VERBOSE.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Cached settings have expired.", null);
                }

                return null;
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", e);
            return null;
        }
        try {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Returning cached settings.", null);
            }
        } catch (Exception e) {
            // the settings were loaded, so they are still returned
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", e);
        }
        return entry;
    }

    /**
     * Database setup: configuration holds the AppDatabase, and two AnimeInfoCache instances that
     * differ only by their int argument fill cachedSettings and lookupCache.
     */
    public AnimeInfoRepository(AppDatabase appDatabase) {
        this.database = new StringListConverter(10);
        this.store = new CommonHelpers();
        // settingsSource and fileSettings each get their own GenreListConverter instance.
        this.settingsSource = new GenreListConverter();
        this.fileSettings = new GenreListConverter();
        this.configuration = appDatabase;
        // Both the dispatcher and the stopper receive this repository and the database, each with
        // its own int argument.
        this.taskExecutor = new WorkTaskDispatcher(this, appDatabase, 7);
        this.appContext = new WorkStopper(this, appDatabase, 1);
        this.cachedSettings = new AnimeInfoCache(appDatabase, 0);
        this.lookupCache = new AnimeInfoCache(appDatabase, 1);
    }

    /**
     * Work setup: cachedSettings stays null, so code that reads it needs one of the other
     * constructors.
     */
    public AnimeInfoRepository(Context context, WorkConfiguration workConfiguration, WorkTaskExecutor workTaskExecutor,
                                ForegroundProcessor foregroundProcessor, WorkDatabase workDatabase,
                                SettingsSource settingsSource, ArrayList arrayList) {
        this.configuration = workConfiguration;
        this.taskExecutor = workTaskExecutor;
        this.database = foregroundProcessor;
        this.store = workDatabase;
        this.settingsSource = settingsSource;
        this.fileSettings = arrayList;

        // Keeps the application context taken from the argument rather than the argument itself;
        // the application context lives as long as the app process.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;

        // Here lookupCache becomes an ObjectPool built with 23, not an AtomicReference.
        this.lookupCache = new ObjectPool(23);
    }

    /**
     * Inserts inside a transaction: setTransactionSuccessful runs only if insert returns normally,
     * and endTransaction in finally ends the transaction either way. configuration must be an
     * AppDatabase and taskExecutor an AnimeInfoDao, otherwise the casts throw ClassCastException.
     */
    public final void insertAnimeInfo(AnimeInfoEntity entity) {
        AppDatabase appDatabase = (AppDatabase) configuration;

        appDatabase.assertNotSuspendingTransaction();
        appDatabase.beginTransaction();

        try {
            AnimeInfoDao dao = (AnimeInfoDao) taskExecutor;

            dao.insert(entity);
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
    }

    /**
     * Returns the first animeInfo row whose url equals the argument, or null when no row matches.
     * A null url is bound as SQL NULL, and in SQL a comparison with NULL is never true, so a null
     * argument always yields null.
     */
    public final AnimeInfoEntity getAnimeInfo(String url) {
        RoomStatement st = RoomStatement.acquire(1, "SELECT * FROM animeInfo WHERE url = ?");
        if (url == null) {
            st.bindNull(1);
        } else {
            st.bindString(1, url);
        }
        AppDatabase db = (AppDatabase) configuration;
        db.assertNotSuspendingTransaction();
        // The cursor from this call is closed and the statement released in the finally block,
        // even if mapping a row throws.
        Cursor cursor = com.google.android.gms.internal.play_billing.O_2.B(db, st, false);
        AnimeInfoEntity entity;
        try {
            // All column indexes are resolved once, before the cursor moves.
            int siteIndex = CursorColumns.getColumnIndexOrThrow(cursor, "site");
            int urlIndex = CursorColumns.getColumnIndexOrThrow(cursor, "url");
            int statusIndex = CursorColumns.getColumnIndexOrThrow(cursor, "status");
            int animeIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "animeId");
            int nextEpisodeDateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "nextEpisodeDate");
            int genresIndex = CursorColumns.getColumnIndexOrThrow(cursor, "genres");
            int ageOfRestrictionIndex = CursorColumns.getColumnIndexOrThrow(cursor, "ageOfRestriction");
            int voiceActingIndex = CursorColumns.getColumnIndexOrThrow(cursor, "voiceActing");
            int typeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "type");
            int durationIndex = CursorColumns.getColumnIndexOrThrow(cursor, "duration");
            int dateOfReleasedIndex = CursorColumns.getColumnIndexOrThrow(cursor, "dateOfReleased");
            int descriptionIndex = CursorColumns.getColumnIndexOrThrow(cursor, "description");
            int linkedAnimeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "linkedAnime");
            int episodeParametersIndex = CursorColumns.getColumnIndexOrThrow(cursor, "episodeParameters");
            int screenshotsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "screenshots");
            int isFavoriteIndex = CursorColumns.getColumnIndexOrThrow(cursor, "isFavorite");
            int isSubscribeNewEpisodesIndex = CursorColumns.getColumnIndexOrThrow(cursor, "isSubscribeNewEpisodes");
            int favoriteAddedAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "favoriteAddedAt");
            int lowUrlIndex = CursorColumns.getColumnIndexOrThrow(cursor, "lowUrl");
            int highUrlIndex = CursorColumns.getColumnIndexOrThrow(cursor, "highUrl");
            int titleIndex = CursorColumns.getColumnIndexOrThrow(cursor, "title");
            int alternativeTitleIndex = CursorColumns.getColumnIndexOrThrow(cursor, "alternativeTitle");
            int lastEpisodeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "lastEpisode");
            int maxEpisodeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "maxEpisode");
            int currentRatingIndex = CursorColumns.getColumnIndexOrThrow(cursor, "currentRating");
            int maxRatingIndex = CursorColumns.getColumnIndexOrThrow(cursor, "maxRating");
            // Stays null when the cursor has no rows.
            entity = null;

            // Only the first row is mapped, so any later rows with the same url are ignored.
            if (cursor.moveToFirst()) {
                // site is read without a null check. A null value makes the String switch in
                // siteFromString throw NullPointerException, and an unrecognised name throws
                // IllegalArgumentException.
                Site site = AnimeInfoRepository.siteFromString(cursor.getString(siteIndex));
                String storedUrl = cursor.isNull(urlIndex) ? null :
                        cursor.getString(urlIndex);
                String status = cursor.isNull(statusIndex) ? null :
                        cursor.getString(statusIndex);
                int animeId = cursor.getInt(animeIdIndex);
                String nextEpisodeDate = cursor.isNull(nextEpisodeDateIndex) ? null :
                        cursor.getString(nextEpisodeDateIndex);
                String genresValue = cursor.isNull(genresIndex) ? null :
                        cursor.getString(genresIndex);
                // genres and voiceActing are stored as single text values, and StringListConverter
                // turns them into lists; a null column passes null to the converter.
                List genres = StringListConverter.toList(genresValue);
                String ageOfRestriction = cursor.isNull(ageOfRestrictionIndex) ? null :
                        cursor.getString(ageOfRestrictionIndex);
                String voiceActingValue = cursor.isNull(voiceActingIndex) ? null :
                        cursor.getString(voiceActingIndex);
                List voiceActing = StringListConverter.toList(voiceActingValue);
                String type = cursor.isNull(typeIndex) ? null :
                        cursor.getString(typeIndex);
                String duration = cursor.isNull(durationIndex) ? null :
                        cursor.getString(durationIndex);
                String dateOfReleased = cursor.isNull(dateOfReleasedIndex) ? null :
                        cursor.getString(dateOfReleasedIndex);
                String description = cursor.isNull(descriptionIndex) ? null :
                        cursor.getString(descriptionIndex);
                String linkedAnimeValue = cursor.isNull(linkedAnimeIndex) ? null :
                        cursor.getString(linkedAnimeIndex);
                // linkedAnime, episodeParameters and screenshots are each decoded from one text
                // column by their own converter.
                List linkedAnime = CommonHelpers.toLinkedAnime(linkedAnimeValue);
                String episodeParametersValue = cursor.isNull(episodeParametersIndex) ? null :
                        cursor.getString(episodeParametersIndex);
                List episodeParameters = GenreListConverter.toEpisodeParameters(episodeParametersValue);
                String screenshotsValue = cursor.isNull(screenshotsIndex) ? null :
                        cursor.getString(screenshotsIndex);
                List screenshots = GenreListConverter.toScreenshots(screenshotsValue);
                boolean isFavorite;
                // Booleans are stored as integers: 0 is false, and any other value, such as 1 or
                // -1, is true.
                if (cursor.getInt(isFavoriteIndex) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }

                boolean isSubscribeNewEpisodes;
                if (cursor.getInt(isSubscribeNewEpisodesIndex) != 0) {
                    isSubscribeNewEpisodes = true;
                } else {
                    isSubscribeNewEpisodes = false;
                }
                long favoriteAddedAt = cursor.getLong(favoriteAddedAtIndex);
                QualityImage qualityImage;
                // The image is null only when both URL columns are null. One URL is enough: lowUrl
                // set and highUrl null gives QualityImage(lowUrl, null).
                if (!cursor.isNull(lowUrlIndex) || !cursor.isNull(highUrlIndex)) {
                    String lowUrl = cursor.isNull(lowUrlIndex) ? null :
                            cursor.getString(lowUrlIndex);
                    String highUrl = cursor.isNull(highUrlIndex) ? null :
                            cursor.getString(highUrlIndex);
                    qualityImage = new QualityImage(lowUrl, highUrl);
                } else {
                    qualityImage = null;
                }

                String title = cursor.isNull(titleIndex) ? null :
                        cursor.getString(titleIndex);
                String alternativeTitle = cursor.isNull(alternativeTitleIndex) ? null :
                        cursor.getString(alternativeTitleIndex);
                // Names is always built, even when both title columns are null.
                Names names = new Names(title, alternativeTitle);
                EpisodesCount episodesCount;
                // Like the image, this is built when either episode column is non-null.
                // lastEpisode is read as an int and maxEpisode as text.
                if (!cursor.isNull(lastEpisodeIndex) || !cursor.isNull(maxEpisodeIndex)) {
                    int lastEpisode = cursor.getInt(lastEpisodeIndex);
                    String maxEpisode = cursor.isNull(maxEpisodeIndex) ? null :
                            cursor.getString(maxEpisodeIndex);
                    episodesCount = new EpisodesCount(lastEpisode, maxEpisode);
                } else {
                    episodesCount = null;
                }

                // Rating is always built from the two rating columns, with no null checks.
                float currentRating = cursor.getFloat(currentRatingIndex);
                int maxRating = cursor.getInt(maxRatingIndex);
                Rating rating = new Rating(currentRating, maxRating);
                // The argument order differs from the column order: qualityImage comes right after
                // status, names and episodesCount after animeId, and rating after duration.
                entity = new AnimeInfoEntity(site, storedUrl, status, qualityImage,
                        animeId, names, episodesCount, nextEpisodeDate, genres, ageOfRestriction, voiceActing, type, duration,
                        rating, dateOfReleased, description, linkedAnime, episodeParameters, screenshots,
                        isFavorite, isSubscribeNewEpisodes, favoriteAddedAt);
            }
        } finally {
            cursor.close();
            st.release();
        }
        return entity;
    }

    /**
     * Maps each of the five Site constants to its own name, which siteFromString reads back. A
     * null site makes the enum switch throw NullPointerException, and any other constant reaches
     * the IllegalArgumentException.
     */
    public static String siteToString(AnimeInfoRepository instance, Site site) {
        String value;
        switch (site) {
            case SHIKIMORI: {
                value = "SHIKIMORI";
                break;
            }
            case ANIME_GO: {
                value = "ANIME_GO";
                break;
            }
            case MANGA_LIB: {
                value = "MANGA_LIB";
                break;
            }
            case MANGA_POISK: {
                value = "MANGA_POISK";
                break;
            }
            case MANGA_BUFF: {
                value = "MANGA_BUFF";
                break;
            }
            default: {
                throw new IllegalArgumentException("Can\'t convert enum to string, unknown enum value: " + site);
            }
        }
        return value;
    }

    /**
     * The match is exact and case-sensitive, so "shikimori" throws IllegalArgumentException, and a
     * null value throws NullPointerException from the String switch.
     */
    public static Site siteFromString(String v) {
        Site site = null;
        switch (v) {
            case "MANGA_LIB": {
                site = Site.MANGA_LIB;
                break;
            }
            case "MANGA_POISK": {
                site = Site.MANGA_POISK;
                break;
            }
            case "SHIKIMORI": {
                site = Site.SHIKIMORI;
                break;
            }
            case "MANGA_BUFF": {
                site = Site.MANGA_BUFF;
                break;
            }
            case "ANIME_GO": {
                site = Site.ANIME_GO;
                break;
            }
            default: {
                throw new IllegalArgumentException("Can\'t convert value to enum, unknown value: "+v);
            }
        }
        return site;
    }

    /**
     * The message, including the full JSON text, is built before the log level is checked, so the
     * JSON is serialized even when debug output is off.
     */
    public static void logJsonSettings(String message, JSONObject json) {
        String msg = BooleanFormatUtils.newBuilder(message)
                .append(json.toString())
                .toString();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", msg, null);
        }
    }
}
