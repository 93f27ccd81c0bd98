/*
 * Room migration from schema 20241217 to 20250112 that adds two nullable text columns,
 * episode_primaryQuality and episode_primaryDubber, to animeVideo.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration20241217To20250112 extends Migration {
    public static final Migration20241217To20250112 INSTANCE = new Migration20241217To20250112(20241217, 20250112);

    public Migration20241217To20250112(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Both columns start as NULL for every existing row.
        db.execSQL("ALTER TABLE animeVideo ADD COLUMN `episode_primaryQuality` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE animeVideo ADD COLUMN `episode_primaryDubber` TEXT DEFAULT NULL");
    }
}
