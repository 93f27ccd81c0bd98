/*
 * Room migration from schema 20240502 to 20240902 that adds a nullable shikiLink text column to
 * the animeVideo and mangaChapter tables.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration20240502To20240902 extends Migration {
    public static final Migration20240502To20240902 INSTANCE = new Migration20240502To20240902(20240502, 20240902);

    public Migration20240502To20240902(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // DEFAULT NULL means every existing row starts with no link.
        db.execSQL("ALTER TABLE animeVideo ADD COLUMN `animeInfo_shikiLink` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE mangaChapter ADD COLUMN `mangaInfo_shikiLink` TEXT DEFAULT NULL");
    }
}
