/*
 * Room migration from schema 20250202 to 20250203 that creates the newEpisodesSubscription table.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration20250202To20250203 extends Migration {
    public static final Migration20250202To20250203 INSTANCE = new Migration20250202To20250203(20250202, 20250203);

    public Migration20250202To20250203(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing table untouched. url is the primary key, so there is
        // one row per url. Besides url, only site, animeId, genres, description, title,
        // currentRating and maxRating are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `newEpisodesSubscription` (`site` TEXT NOT NULL, `url` TEXT NOT NULL, `status` TEXT, `animeId` INTEGER NOT NULL, `nextEpisodeDate` TEXT, `genres` TEXT NOT NULL, `ageOfRestriction` TEXT, `type` TEXT, `duration` TEXT, `dateOfReleased` TEXT, `description` TEXT NOT NULL, `episodeParameters` TEXT, `lowUrl` TEXT, `highUrl` TEXT, `title` TEXT NOT NULL, `alternativeTitle` TEXT, `lastEpisode` INTEGER, `maxEpisode` TEXT, `currentRating` REAL NOT NULL, `maxRating` INTEGER NOT NULL, PRIMARY KEY(`url`))");
    }
}
