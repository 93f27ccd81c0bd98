package app.migrations;

import database.DbMigration;
import sqlite.SqlDatabase;

public final class Migration20260322To20260323 extends DbMigration {
    public static final Migration20260322To20260323 INSTANCE = new Migration20260322To20260323(20260322, 20260323);

    public Migration20260322To20260323(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SqlDatabase db) {
        // Requires downloadedEpisode from an earlier migration. The column is nullable, so
        // existing rows read NULL.
        db.execSQL("ALTER TABLE downloadedEpisode ADD COLUMN fragments TEXT");
    }
}
