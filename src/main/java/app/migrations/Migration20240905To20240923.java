package app.migrations;

import database.DbMigration;
import sqlite.SqlDatabase;

public final class Migration20240905To20240923 extends DbMigration {
    public static final Migration20240905To20240923 INSTANCE = new Migration20240905To20240923(20240905, 20240923);

    public Migration20240905To20240923(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SqlDatabase db) {
        // Both columns default to NULL. Rerunning this fails, because ADD COLUMN rejects an
        // existing column.
        db.execSQL("ALTER TABLE animeInfo ADD COLUMN `status` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE animeVideo ADD COLUMN `animeInfo_status` TEXT DEFAULT NULL");
    }
}
