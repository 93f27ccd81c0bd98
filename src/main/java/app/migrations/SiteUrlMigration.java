/*
 * Rewrites links stored in the app's database so that each link's origin becomes its row's site
 * base url, as a Room migration between two versions that subclasses pick. migrate runs the table
 * passes one after another and also empties pending_download_selections. Each pass reads a table
 * through a cursor and parses the row's site JSON into a Site with the shared Gson. It then
 * rebuilds every link starting with "http" through rebaseUrl and writes the result back with an
 * update keyed on the old link. Download preferences go first because their join needs
 * downloadedEpisode to still hold the old links.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.titles5.SiteResolver;
import com.google.gson.Gson;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Type;

import ru.bramemex.aniblast.data.database_migrations.SiteTypeToken;
import ru.bramemex.aniblast.domain.models.Site;

public abstract class SiteUrlMigration extends Migration {

    /**
     * One Gson per migration object, reused by every parseSite call in all passes.
     */
    public final Gson gson = new Gson();

    /**
     * Both versions go straight to Room's Migration, which decides when migrate is called.
     */
    public SiteUrlMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /**
     * Turns the JSON text of a site column into a Site, using the generic type that SiteTypeToken
     * supplies.
     */
    public final Site parseSite(String siteString) {
        Type type = new SiteTypeToken().getType();
        Object site = gson.fromJson(siteString, type);
        // A null result from Gson makes this throw, so callers get a Site or an exception, never
        // null; the exception ends the current table pass.
        Intrinsics.checkNotNullExpressionValue(site, "fromJson(...)");
        return (Site) site;
    }

    // Replaces the url's origin with the site's base url, without its trailing slashes.
    public static String rebaseUrl(String url, Site site) {

    try {

        // origin is url with each match of URL_PATTERN rewritten to its first two groups; below it
        // is searched for as plain text, not as a pattern.
        String origin = SiteResolver.URL_PATTERN.replace(url, "$1$2");

        String baseUrl = site.getBaseUrl();

        // Index of the last character; it is -1 for an empty base url, which skips the scan and
        // leaves the empty replacement.
        int length = baseUrl.length() - 1;

        // Stays empty when the base url is empty or made of slashes only.
        CharSequence subSequence = "";

        if (length >= 0) {

            int index = length;

            while (true) {

                int previous = index - 1;

                if (baseUrl.charAt(index) != '/') {

                    subSequence = baseUrl.subSequence(0, index + 1);

                    break;

                }

                // Reaching index 0 still on a slash means the base url holds only slashes, so the
                // loop ends with the empty replacement.
                if (previous < 0) {

                    break;

                }

                index = previous;

            }

        }

        // Every literal, case-sensitive occurrence of origin is replaced; the path and the rest of
        // the url stay as they were.
        return StringsKt.replace(url, origin, subSequence.toString(), false);

    } catch (Throwable th) {

        // Any failure while rebasing returns the site's base url exactly as stored, trailing
        // slashes included, instead of throwing.
        ResultKt.createFailure(th);

        return site.getBaseUrl();

    }

}

    /**
     * Rebases the url column of mangaInfo for each row whose link starts with "http"; other rows
     * are left untouched.
     */
    public final void migrateMangaInfo(SupportSQLiteDatabase database) {
        Cursor cursor = database.query("SELECT site, url FROM mangaInfo");

        try {
            if (cursor.moveToFirst()) {
                do {
                    String siteString = cursor.getString(0);
                    Intrinsics.checkNotNullExpressionValue(siteString, "getString(...)");
                    Site site = parseSite(siteString);

                    String link = cursor.getString(1);
                    // A null url throws here; the exception leaves the loop, the cursor is closed,
                    // and migrate catches it, so the rest of this table is not rebased.
                    Intrinsics.checkNotNull(link);
                    // The prefix check is case-sensitive, so a link starting with "HTTP" is
                    // skipped.
                    String urlString = StringsKt.startsWith(link, "http", false) ? link : null;
                    if (urlString != null) {
                        Regex urlPattern = SiteResolver.URL_PATTERN;
                        String newUrlString = rebaseUrl(urlString, site);
                        ContentValues values = new ContentValues();
                        values.put("url", newUrlString);
                        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row
                        // clashing with the new url on a unique constraint is deleted; the WHERE
                        // matches the old url, so all rows sharing it change at once and later
                        // rows with that old url update nothing.
                        database.update("mangaInfo", 5, values, "url = ?", new String[]{ urlString });
                    }
                } while (cursor.moveToNext());
            }
        } catch (Throwable throwable) {
            // The cursor is passed to closeFinally on both paths. Here it goes with the failure, before
            // the failure is rethrown. Below it goes with null after a clean pass.
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(cursor, throwable);
            }
        }
        CloseableKt.closeFinally(cursor, null);
    }

    /**
     * Rebases both the manga link and the chapter link of each mangaChapter row, but only when
     * both start with "http"; if either does not, the row is left as is.
     */
    public final void migrateMangaChapter(SupportSQLiteDatabase database) {
        Cursor cursor = database.query("SELECT mangaInfo_site, mangaInfo_url, chapterData_url FROM mangaChapter");

        try {
            if (cursor.moveToFirst()) {
                do {
                    String siteString = cursor.getString(0);
                    Intrinsics.checkNotNullExpressionValue(siteString, "getString(...)");
                    Site site = parseSite(siteString);

                    String link = cursor.getString(1);
                    Intrinsics.checkNotNull(link);
                    String urlString = StringsKt.startsWith(link, "http", false) ? link : null;

                    if (urlString != null) {
                        Regex urlPattern = SiteResolver.URL_PATTERN;
                        String newUrlString = rebaseUrl(urlString, site);

                        // Read only after the manga link passed its check, so a null chapter link
                        // throws only for rows whose manga link is http.
                        String link2 = cursor.getString(2);
                        Intrinsics.checkNotNull(link2);
                        String urlString2 = StringsKt.startsWith(link2, "http", false) ? link2 : null;

                        if (urlString2 != null) {
                            String newUrlString2 = rebaseUrl(urlString2, site);

                            ContentValues values = new ContentValues();
                            values.put("mangaInfo_url", newUrlString);
                            // Keyed on the manga link, this touches every chapter row of that
                            // manga, so later rows of the same manga update nothing here; their
                            // chapter links are still rebased by the second update.
                            database.update("mangaChapter", 5, values, "mangaInfo_url = ?", new String[]{ urlString });

                            ContentValues values2 = new ContentValues();
                            values2.put("chapterData_url", newUrlString2);
                            // The next-chapter link is cleared rather than rebased.
                            values2.putNull("chapterData_nextChapterUrl");
                            database.update("mangaChapter", 5, values2, "chapterData_url = ?", new String[]{ urlString2 });
                        }
                    }
                } while (cursor.moveToNext());
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(cursor, throwable);
            }
        }
        CloseableKt.closeFinally(cursor, null);
    }

    /**
     * Same pass as for mangaInfo, applied to the url column of animeInfo.
     */
    public final void migrateAnimeInfo(SupportSQLiteDatabase database) {
        Cursor cursor = database.query("SELECT site, url FROM animeInfo");

        try {
            if (cursor.moveToFirst()) {
                do {
                    String siteString = cursor.getString(0);
                    Intrinsics.checkNotNullExpressionValue(siteString, "getString(...)");
                    Site site = parseSite(siteString);

                    String link = cursor.getString(1);
                    Intrinsics.checkNotNull(link);
                    String urlString = StringsKt.startsWith(link, "http", false) ? link : null;

                    if (urlString != null) {
                        Regex urlPattern = SiteResolver.URL_PATTERN;
                        String newUrlString = rebaseUrl(urlString, site);

                        ContentValues values = new ContentValues();
                        values.put("url", newUrlString);
                        database.update("animeInfo", 5, values, "url = ?", new String[]{ urlString });
                    }
                } while (cursor.moveToNext());
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(cursor, throwable);
            }
        }
        CloseableKt.closeFinally(cursor, null);
    }

    /**
     * Rebases animeInfo_url in animeVideo; keyed on the old link, one update covers all videos of
     * an anime.
     */
    public final void migrateAnimeVideo(SupportSQLiteDatabase database) {
        Cursor cursor = database.query("SELECT animeInfo_site, animeInfo_url FROM animeVideo");

        try {
            if (cursor.moveToFirst()) {
                do {
                    String siteString = cursor.getString(0);
                    Intrinsics.checkNotNullExpressionValue(siteString, "getString(...)");
                    Site site = parseSite(siteString);

                    String link = cursor.getString(1);
                    Intrinsics.checkNotNull(link);
                    String urlString = StringsKt.startsWith(link, "http", false) ? link : null;

                    if (urlString != null) {
                        Regex urlPattern = SiteResolver.URL_PATTERN;
                        String newUrlString = rebaseUrl(urlString, site);

                        ContentValues values = new ContentValues();
                        values.put("animeInfo_url", newUrlString);
                        database.update("animeVideo", 5, values, "animeInfo_url = ?", new String[]{ urlString });
                    }
                } while (cursor.moveToNext());
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(cursor, throwable);
            }
        }
        CloseableKt.closeFinally(cursor, null);
    }

    /**
     * Rebases animeUrl in downloadedEpisode; it must run after migrateDownloadPreferences, whose
     * join reads the old animeUrl values here.
     */
    public final void migrateDownloadedEpisode(SupportSQLiteDatabase database) {
        Cursor cursor = database.query("SELECT site, animeUrl FROM downloadedEpisode");

        try {
            if (cursor.moveToFirst()) {
                do {
                    String siteString = cursor.getString(0);
                    Intrinsics.checkNotNullExpressionValue(siteString, "getString(...)");
                    Site site = parseSite(siteString);

                    String link = cursor.getString(1);
                    Intrinsics.checkNotNull(link);
                    String urlString = StringsKt.startsWith(link, "http", false) ? link : null;

                    if (urlString != null) {
                        Regex urlPattern = SiteResolver.URL_PATTERN;
                        String newUrlString = rebaseUrl(urlString, site);

                        ContentValues values = new ContentValues();
                        values.put("animeUrl", newUrlString);
                        database.update("downloadedEpisode", 5, values, "animeUrl = ?", new String[]{ urlString });
                    }
                } while (cursor.moveToNext());
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(cursor, throwable);
            }
        }
        CloseableKt.closeFinally(cursor, null);
    }

    /**
     * Like migrateMangaChapter for downloadedChapter: both links must start with "http", and the
     * manga link update covers every row that shared it.
     */
    public final void migrateDownloadedChapter(SupportSQLiteDatabase database) {
        Cursor cursor = database.query("SELECT site, mangaUrl, chapterUrl FROM downloadedChapter");

        try {
            if (cursor.moveToFirst()) {
                do {
                    String siteString = cursor.getString(0);
                    Intrinsics.checkNotNullExpressionValue(siteString, "getString(...)");
                    Site site = parseSite(siteString);

                    String link = cursor.getString(1);
                    Intrinsics.checkNotNull(link);
                    String urlString = StringsKt.startsWith(link, "http", false) ? link : null;

                    if (urlString != null) {
                        Regex urlPattern = SiteResolver.URL_PATTERN;
                        String newUrlString = rebaseUrl(urlString, site);

                        String link2 = cursor.getString(2);
                        Intrinsics.checkNotNull(link2);
                        String urlString2 = StringsKt.startsWith(link2, "http", false) ? link2 : null;

                        if (urlString2 != null) {
                            String newUrlString2 = rebaseUrl(urlString2, site);

                            ContentValues values = new ContentValues();
                            values.put("mangaUrl", newUrlString);
                            database.update("downloadedChapter", 5, values, "mangaUrl = ?", new String[]{ urlString });

                            ContentValues values2 = new ContentValues();
                            values2.put("chapterUrl", newUrlString2);
                            // Unlike mangaChapter, no extra column is cleared here.
                            database.update("downloadedChapter", 5, values2, "chapterUrl = ?", new String[]{ urlString2 });
                        }
                    }
                } while (cursor.moveToNext());
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(cursor, throwable);
            }
        }
        CloseableKt.closeFinally(cursor, null);
    }

    /**
     * Same pass for the url column of newEpisodesSubscription.
     */
    public final void migrateNewEpisodesSubscription(SupportSQLiteDatabase database) {
        Cursor cursor = database.query("SELECT site, url FROM newEpisodesSubscription");

        try {
            if (cursor.moveToFirst()) {
                do {
                    String siteString = cursor.getString(0);
                    Intrinsics.checkNotNullExpressionValue(siteString, "getString(...)");
                    Site site = parseSite(siteString);

                    String link = cursor.getString(1);
                    Intrinsics.checkNotNull(link);
                    String urlString = StringsKt.startsWith(link, "http", false) ? link : null;

                    if (urlString != null) {
                        Regex urlPattern = SiteResolver.URL_PATTERN;
                        String newUrlString = rebaseUrl(urlString, site);

                        ContentValues values = new ContentValues();
                        values.put("url", newUrlString);
                        database.update("newEpisodesSubscription", 5, values, "url = ?", new String[]{ urlString });
                    }
                } while (cursor.moveToNext());
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(cursor, throwable);
            }
        }
        CloseableKt.closeFinally(cursor, null);
    }

    /**
     * Moves each download preference to its rebased anime link, taking the site from a
     * downloadedEpisode row with the same animeUrl; preferences without such a row are not read
     * and keep their link.
     */
    public final void migrateDownloadPreferences(SupportSQLiteDatabase database) {
        // trimIndent drops the shared indentation and the blank first and last lines; GROUP BY
        // gives one row per animeUrl even when many episodes share it, so each preference is moved
        // once.
        Cursor cursor = database.query(StringsKt.trimIndent(
                "\n            SELECT dp.animeUrl, dp.voiceActing, dp.quality, de.site\n            FROM download_preferences dp\n            INNER JOIN downloadedEpisode de ON dp.animeUrl = de.animeUrl\n            GROUP BY dp.animeUrl\n            "
        ));

        try {
            if (cursor.moveToFirst()) {
                do {
                    String link = cursor.getString(0);
                    Intrinsics.checkNotNull(link);
                    String urlString = StringsKt.startsWith(link, "http", false) ? link : null;

                    if (urlString != null) {
                        String voiceActing = cursor.getString(1);
                        String quality = cursor.getString(2);
                        String siteString = cursor.getString(3);
                        Intrinsics.checkNotNullExpressionValue(siteString, "getString(...)");
                        Site site = parseSite(siteString);

                        Regex urlPattern = SiteResolver.URL_PATTERN;
                        String newUrlString = rebaseUrl(urlString, site);

                        // Rows whose link rebases to itself are skipped, so the delete below never
                        // removes a preference only to insert it back unchanged.
                        if (!Intrinsics.areEqual(newUrlString, urlString)) {
                            // The key column is rewritten by deleting the old row and inserting a
                            // new one with the values read, rather than updating in place; the old
                            // row goes first.
                            database.delete("download_preferences", "animeUrl = ?", new String[]{ urlString });

                            ContentValues values = new ContentValues();
                            values.put("animeUrl", newUrlString);
                            values.put("voiceActing", voiceActing);
                            values.put("quality", quality);
                            // Conflict algorithm 5 is CONFLICT_REPLACE, so a preference already
                            // stored under the new link is overwritten; a null voiceActing or
                            // quality is stored as null.
                            database.insert("download_preferences", 5, values);
                        }
                    }
                } while (cursor.moveToNext());
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(cursor, throwable);
            }
        }
        CloseableKt.closeFinally(cursor, null);
    }

    // Each step runs on its own; a failing step does not stop the following ones.
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        try {
            // Must precede migrateDownloadedEpisode: the preference query joins on
            // downloadedEpisode.animeUrl, and rebased episodes would no longer match the old
            // preference links.
            migrateDownloadPreferences(database);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }

        try {
            migrateDownloadedEpisode(database);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }

        try {
            migrateDownloadedChapter(database);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }

        try {
            // A null WHERE clause deletes every row of pending_download_selections; the selections
            // are dropped, not rebased.
            database.delete("pending_download_selections", null, null);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }

        try {
            migrateAnimeInfo(database);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }

        try {
            migrateNewEpisodesSubscription(database);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }

        try {
            migrateMangaInfo(database);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }

        try {
            migrateAnimeVideo(database);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }

        try {
            migrateMangaChapter(database);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
    }

}
