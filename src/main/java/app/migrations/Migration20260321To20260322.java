/*
 * Room migration from schema 20260321 to 20260322 that creates a table of per-anime download
 * preferences and a table of pending download selections.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration20260321To20260322 extends Migration {
    public static final Migration20260321To20260322 INSTANCE = new Migration20260321To20260322(20260321, 20260322);

    public Migration20260321To20260322(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // animeUrl is the primary key, so each anime holds at most one voiceActing and quality
        // pair.
        db.execSQL("CREATE TABLE IF NOT EXISTS download_preferences (\n                animeUrl TEXT PRIMARY KEY NOT NULL,\n                voiceActing TEXT NOT NULL,\n                quality TEXT NOT NULL\n            )");
        // Rows are keyed by an AUTOINCREMENT id, so several selections may share an animeUrl and
        // episodeNumber. The three Json columns are required text, while missedField, missedValue
        // and animePosterUrl may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS pending_download_selections (\n                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                animeUrl TEXT NOT NULL,\n                animeTitle TEXT NOT NULL,\n                animePosterUrl TEXT,\n                animeId INTEGER NOT NULL,\n                episodeNumber INTEGER NOT NULL,\n                siteJson TEXT NOT NULL,\n                voiceActingsJson TEXT NOT NULL,\n                qualitiesJson TEXT NOT NULL,\n                missedField TEXT,\n                missedValue TEXT,\n                createdAt INTEGER NOT NULL\n            )");
    }
}
