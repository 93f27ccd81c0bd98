/*
 * Room migration from schema 20240923 to 20241012 that adds a nullable linkedMangas text column to
 * mangaInfo and, prefixed mangaInfo_, to mangaChapter.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration20240923To20241012 extends Migration {
    public static final Migration20240923To20241012 INSTANCE = new Migration20240923To20241012(20240923, 20241012);

    public Migration20240923To20241012(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE mangaInfo ADD COLUMN `linkedMangas` TEXT DEFAULT NULL");
        // Existing chapter rows get NULL; nothing is copied over from mangaInfo.
        db.execSQL("ALTER TABLE mangaChapter ADD COLUMN `mangaInfo_linkedMangas` TEXT DEFAULT NULL");
    }
}
