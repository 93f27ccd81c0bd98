/*
 * Serves as Room's insertion adapter for four tables, with tableIndex choosing which one: 0 for
 * download preferences, 1 for pending download selections, 2 for title list membership, and any
 * other value for title video selection. createQuery gives the INSERT text and bind fills its
 * placeholders from one entity. Both switches must therefore pick the same case, and each column
 * must be bound at the position it has in that text. The value passed to bind must be the entity
 * type of the chosen table, or its cast fails.
 */
package app.db.queries;

import pelvedex.DownloadPreferencesEntity;
import pelvedex.PendingDownloadSelection2;
import pelvedex.TitleListMembershipEntity;
import pelvedex.TitleVideoSelectionEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DownloadTablesInsertAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Fixed for the adapter's lifetime, so each instance serves a single table.
     */
    public final int tableIndex;

    public DownloadTablesInsertAdapter(RoomDatabase database, int tableIndex) {
        super(database);
        this.tableIndex = tableIndex;
    }

    @Override
    public final String createQuery() {
        // The conflict clause differs per table: preferences and video selections replace a row
        // that clashes with a unique key, pending selections abort the insert, and memberships
        // silently skip it.
        switch (tableIndex) {
            case 0:
                return "INSERT OR REPLACE INTO `download_preferences` (`animeUrl`,`voiceActing`,`quality`,`qualitySource`) VALUES (?,?,?,?)";
            case 1:
                // nullif(?, 0) turns a bound id of 0 into NULL. A new selection with id 0
                // therefore gets an id assigned by SQLite when that column is an integer primary
                // key, while any other id is inserted as given.
                return "INSERT OR ABORT INTO `pending_download_selections` (`id`,`animeUrl`,`animeTitle`,`animePosterUrl`,`animeId`,`episodeNumber`,`siteJson`,`voiceActingsJson`,`qualitiesJson`,`missedField`,`missedValue`,`fragmentsByVoiceActingJson`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `title_list_membership` (`listId`,`titleUrl`,`addedAt`) VALUES (?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `title_video_selection` (`animeUrl`,`dubber`,`quality`,`qualitySource`,`updatedTime`) VALUES (?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        switch (tableIndex) {
            case 0: {
                DownloadPreferencesEntity pref = (DownloadPreferencesEntity) value;
                // Each nullable string is bound as SQL NULL when absent, because bindString does
                // not accept null.
                if (pref.animeUrl == null) statement.bindNull(1);
                else statement.bindString(1, pref.animeUrl);
                if (pref.voiceActing == null) statement.bindNull(2);
                else statement.bindString(2, pref.voiceActing);
                if (pref.quality == null) statement.bindNull(3);
                else statement.bindString(3, pref.quality);
                if (pref.qualitySource == null) statement.bindNull(4);
                else statement.bindString(4, pref.qualitySource);
                break;
            }
            case 1: {
                PendingDownloadSelection2 selection = (PendingDownloadSelection2) value;
                // The id is bound as a plain long, so an id of 0 reaches the nullif in the query
                // text unchanged.
                statement.bindLong(1, selection.id);
                if (selection.animeUrl == null) statement.bindNull(2);
                else statement.bindString(2, selection.animeUrl);
                if (selection.animeTitle == null) statement.bindNull(3);
                else statement.bindString(3, selection.animeTitle);
                if (selection.animePosterUrl == null) statement.bindNull(4);
                else statement.bindString(4, selection.animePosterUrl);
                // animeId and episodeNumber are primitives, so they are bound as numbers in every
                // case.
                statement.bindLong(5, selection.animeId);
                statement.bindLong(6, selection.episodeNumber);
                if (selection.siteJson == null) statement.bindNull(7);
                else statement.bindString(7, selection.siteJson);
                if (selection.voiceActingsJson == null) statement.bindNull(8);
                else statement.bindString(8, selection.voiceActingsJson);
                if (selection.qualitiesJson == null) statement.bindNull(9);
                else statement.bindString(9, selection.qualitiesJson);
                if (selection.missedField == null) statement.bindNull(10);
                else statement.bindString(10, selection.missedField);
                if (selection.missedValue == null) statement.bindNull(11);
                else statement.bindString(11, selection.missedValue);
                if (selection.fragmentsByVoiceActingJson == null) statement.bindNull(12);
                else statement.bindString(12, selection.fragmentsByVoiceActingJson);
                // createdAt is NOT NULL in the table and the entity does not carry it.
                statement.bindLong(13, System.currentTimeMillis());
                break;
            }
            case 2: {
                TitleListMembershipEntity membership = (TitleListMembershipEntity) value;
                // listId and addedAt are bound directly, while titleUrl at position 2 may be NULL.
                statement.bindLong(1, membership.listId);
                if (membership.titleUrl == null) statement.bindNull(2);
                else statement.bindString(2, membership.titleUrl);
                statement.bindLong(3, membership.addedAt);
                break;
            }
            default: {
                TitleVideoSelectionEntity selection = (TitleVideoSelectionEntity) value;
                if (selection.animeUrl == null) statement.bindNull(1);
                else statement.bindString(1, selection.animeUrl);
                if (selection.dubber == null) statement.bindNull(2);
                else statement.bindString(2, selection.dubber);
                if (selection.quality == null) statement.bindNull(3);
                else statement.bindString(3, selection.quality);
                if (selection.qualitySource == null) statement.bindNull(4);
                else statement.bindString(4, selection.qualitySource);
                // updatedTime comes from the entity here, unlike createdAt in case 1, which is
                // taken at insert time.
                statement.bindLong(5, selection.updatedTime);
                break;
            }
        }
    }
}
