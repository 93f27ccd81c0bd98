/*
 * Room migration from schema 20260222 to 20260321 that creates two tables, one recording
 * downloaded anime episodes and one recording downloaded manga chapters. Each table tracks status,
 * progress, site and update time.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration20260222To20260321 extends Migration {
    public static final Migration20260222To20260321 INSTANCE = new Migration20260222To20260321(20260222, 20260321);

    public Migration20260222To20260321(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Each episode row gets its own AUTOINCREMENT id, so one anime and episode number can
        // appear several times, for example once per voice acting or quality. Only animePosterUrl
        // may be NULL. If the table already exists, it is kept as is, whatever its columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS downloadedEpisode (\n                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                animeUrl TEXT NOT NULL,\n                animeTitle TEXT NOT NULL,\n                animePosterUrl TEXT,\n                episodeNumber INTEGER NOT NULL,\n                voiceActing TEXT NOT NULL,\n                quality TEXT NOT NULL,\n                videoUrl TEXT NOT NULL,\n                localFilePath TEXT NOT NULL,\n                status TEXT NOT NULL,\n                progress INTEGER NOT NULL,\n                sizeBytes INTEGER NOT NULL,\n                site TEXT NOT NULL,\n                updatedTime INTEGER NOT NULL\n            )");
        // A chapter is stored as a pageUrlsJson list plus a localPagesDir directory, and
        // totalPages stands where the episode table has sizeBytes. chapterNumber is nullable text
        // and mangaPosterUrl is nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS downloadedChapter (\n                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                mangaUrl TEXT NOT NULL,\n                mangaTitle TEXT NOT NULL,\n                mangaPosterUrl TEXT,\n                chapterUrl TEXT NOT NULL,\n                chapterTitle TEXT NOT NULL,\n                chapterNumber TEXT,\n                pageUrlsJson TEXT NOT NULL,\n                localPagesDir TEXT NOT NULL,\n                status TEXT NOT NULL,\n                progress INTEGER NOT NULL,\n                totalPages INTEGER NOT NULL,\n                site TEXT NOT NULL,\n                updatedTime INTEGER NOT NULL\n            )");
    }
}
