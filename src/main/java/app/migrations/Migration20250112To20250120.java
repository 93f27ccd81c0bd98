package app.migrations;

import database.DbMigration;
import sqlite.SqlDatabase;

public final class Migration20250112To20250120 extends DbMigration {
    public static final Migration20250112To20250120 INSTANCE = new Migration20250112To20250120(20250112, 20250120);

    public Migration20250112To20250120(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SqlDatabase db) {
        // Nullable with a NULL default, so old animeInfo and animeVideo rows stay valid without
        // backfill.
        db.execSQL("ALTER TABLE animeInfo ADD COLUMN `episodeParameters` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE animeVideo ADD COLUMN `animeInfo_episodeParameters` TEXT DEFAULT NULL");
    }
}
