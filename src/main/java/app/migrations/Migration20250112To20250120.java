/*
 * Room migration from schema 20250112 to 20250120 that adds a nullable episodeParameters text
 * column to animeInfo and, prefixed animeInfo_, to animeVideo.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration20250112To20250120 extends Migration {
    public static final Migration20250112To20250120 INSTANCE = new Migration20250112To20250120(20250112, 20250120);

    public Migration20250112To20250120(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE animeInfo ADD COLUMN `episodeParameters` TEXT DEFAULT NULL");
        // Existing rows in both tables read NULL after this step.
        db.execSQL("ALTER TABLE animeVideo ADD COLUMN `animeInfo_episodeParameters` TEXT DEFAULT NULL");
    }
}
