/*
 * Room migration from schema 20240905 to 20240923 that adds a nullable status text column to
 * animeInfo and, prefixed animeInfo_, to animeVideo.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration20240905To20240923 extends Migration {
    public static final Migration20240905To20240923 INSTANCE = new Migration20240905To20240923(20240905, 20240923);

    public Migration20240905To20240923(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE animeInfo ADD COLUMN `status` TEXT DEFAULT NULL");
        // Existing animeVideo rows get NULL; no values are copied over from animeInfo.
        db.execSQL("ALTER TABLE animeVideo ADD COLUMN `animeInfo_status` TEXT DEFAULT NULL");
    }
}
