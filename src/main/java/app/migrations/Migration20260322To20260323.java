/*
 * Room migration from schema 20260322 to 20260323 that adds a nullable fragments text column to
 * downloadedEpisode.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration20260322To20260323 extends Migration {
    public static final Migration20260322To20260323 INSTANCE = new Migration20260322To20260323(20260322, 20260323);

    public Migration20260322To20260323(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // With no DEFAULT, existing rows read NULL. The table must already exist from the 20260321
        // step, or the ALTER fails.
        db.execSQL("ALTER TABLE downloadedEpisode ADD COLUMN fragments TEXT");
    }
}
