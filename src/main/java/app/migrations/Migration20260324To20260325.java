package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Adds what the DAOs read and no earlier step creates: the user lists, the saved video choice per
 * title, the favourite timestamps and the quality source of the download preferences.
 */
public final class Migration20260324To20260325 extends Migration {
    public static final Migration20260324To20260325 INSTANCE = new Migration20260324To20260325(20260324, 20260325);

    public Migration20260324To20260325(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `title_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `titleType` TEXT NOT NULL, `name` TEXT NOT NULL, `kind` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `title_list_membership` (`listId` INTEGER NOT NULL, `titleUrl` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`listId`, `titleUrl`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `title_video_selection` (`animeUrl` TEXT NOT NULL, `dubber` TEXT, `quality` TEXT, `qualitySource` TEXT, `updatedTime` INTEGER NOT NULL, PRIMARY KEY(`animeUrl`))");
        db.execSQL("ALTER TABLE animeInfo ADD COLUMN `favoriteAddedAt` INTEGER NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE mangaInfo ADD COLUMN `favoriteAddedAt` INTEGER NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE download_preferences ADD COLUMN `qualitySource` TEXT");
    }
}
