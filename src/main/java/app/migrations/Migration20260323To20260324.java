/*
 * Room migration from schema 20260323 to 20260324 that adds a nullable fragmentsByVoiceActingJson
 * column to pending_download_selections.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration20260323To20260324 extends Migration {
    public static final Migration20260323To20260324 INSTANCE = new Migration20260323To20260324(20260323, 20260324);

    public Migration20260323To20260324(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Existing pending selections read NULL for the new column.
        db.execSQL("ALTER TABLE pending_download_selections ADD COLUMN fragmentsByVoiceActingJson TEXT");
    }
}
