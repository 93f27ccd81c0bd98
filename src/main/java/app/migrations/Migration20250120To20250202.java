/*
 * Room migration from schema 20250120 to 20250202 that adds a non-null integer flag,
 * isSubscribeNewEpisodes, to animeInfo and animeVideo.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration20250120To20250202 extends Migration {
    public static final Migration20250120To20250202 INSTANCE = new Migration20250120To20250202(20250120, 20250202);

    public Migration20250120To20250202(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // SQLite only allows adding a NOT NULL column that has a non-null default, so every
        // existing row reads 0.
        db.execSQL("ALTER TABLE animeInfo ADD COLUMN `isSubscribeNewEpisodes` INTEGER NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE animeVideo ADD COLUMN `animeInfo_isSubscribeNewEpisodes` INTEGER NOT NULL DEFAULT 0");
    }
}
