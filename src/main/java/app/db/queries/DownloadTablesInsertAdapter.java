package app.db.queries;

import pelvedex.DownloadPreferencesEntity;
import pelvedex.PendingDownloadSelection2;
import pelvedex.TitleListMembershipEntity;
import pelvedex.TitleVideoSelectionEntity;

import room.AnimeInfoDao;
import room.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * One adapter serves four tables. tableIndex picks both the SQL and the binding, so createSql and
 * bind must handle the same index the same way. Any index other than 0, 1 or 2, including a
 * negative one, means title_video_selection.
 */
public final class DownloadTablesInsertAdapter extends AnimeInfoDao {
    public final int tableIndex;

    public DownloadTablesInsertAdapter(AppDatabase database, int tableIndex) {
        super(database, 1);
        this.tableIndex = tableIndex;
    }

    @Override
    public final String createSql() {
        switch (tableIndex) {
            case 0:
                // OR REPLACE makes a row that conflicts on a unique key replace the stored row, so
                // saving preferences for the same key again overwrites them instead of failing.
                return "INSERT OR REPLACE INTO `download_preferences` (`animeUrl`,`voiceActing`,`quality`,`qualitySource`) VALUES (?,?,?,?)";
            case 1:
                // nullif turns a bound id of 0 into NULL, so a new selection can carry id 0. If id
                // is an integer primary key, SQLite then assigns the next rowid. OR ABORT fails
                // the statement on any other conflict.
                return "INSERT OR ABORT INTO `pending_download_selections` (`id`,`animeUrl`,`animeTitle`,`animePosterUrl`,`animeId`,`episodeNumber`,`siteJson`,`voiceActingsJson`,`qualitiesJson`,`missedField`,`missedValue`,`fragmentsByVoiceActingJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // OR IGNORE makes re-adding a title that conflicts a silent no-op, and the first
                // addedAt is kept.
                return "INSERT OR IGNORE INTO `title_list_membership` (`listId`,`titleUrl`,`addedAt`) VALUES (?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `title_video_selection` (`animeUrl`,`dubber`,`quality`,`qualitySource`,`updatedTime`) VALUES (?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Parameter indices are 1-based and follow the column order in createSql. Reorder both
        // together.
        switch (tableIndex) {
            case 0: {
                // value must be the entity type for this index, or the cast throws
                // ClassCastException.
                DownloadPreferencesEntity pref = (DownloadPreferencesEntity) value;
                if (pref.getAnimeUrl() == null) statement.bindNull(1);
                else statement.bindString(1, pref.getAnimeUrl());
                if (pref.getVoiceActing() == null) statement.bindNull(2);
                else statement.bindString(2, pref.getVoiceActing());
                if (pref.getQuality() == null) statement.bindNull(3);
                else statement.bindString(3, pref.getQuality());
                if (pref.getQualitySource() == null) statement.bindNull(4);
                else statement.bindString(4, pref.getQualitySource());
                break;
            }
            case 1: {
                PendingDownloadSelection2 selection = (PendingDownloadSelection2) value;
                // An id of 0 is bound as is. The SQL's nullif turns it into NULL.
                statement.bindLong(1, selection.getId());
                if (selection.getAnimeUrl() == null) statement.bindNull(2);
                else statement.bindString(2, selection.getAnimeUrl());
                if (selection.getAnimeTitle() == null) statement.bindNull(3);
                else statement.bindString(3, selection.getAnimeTitle());
                if (selection.getAnimePosterUrl() == null) statement.bindNull(4);
                else statement.bindString(4, selection.getAnimePosterUrl());
                statement.bindLong(5, selection.getAnimeId());
                statement.bindLong(6, selection.getEpisodeNumber());
                if (selection.getSiteJson() == null) statement.bindNull(7);
                else statement.bindString(7, selection.getSiteJson());
                if (selection.getVoiceActingsJson() == null) statement.bindNull(8);
                else statement.bindString(8, selection.getVoiceActingsJson());
                if (selection.getQualitiesJson() == null) statement.bindNull(9);
                else statement.bindString(9, selection.getQualitiesJson());
                if (selection.getMissedField() == null) statement.bindNull(10);
                else statement.bindString(10, selection.getMissedField());
                if (selection.getMissedValue() == null) statement.bindNull(11);
                else statement.bindString(11, selection.getMissedValue());
                if (selection.getFragmentsByVoiceActingJson() == null) statement.bindNull(12);
                else statement.bindString(12, selection.getFragmentsByVoiceActingJson());
                break;
            }
            case 2: {
                TitleListMembershipEntity membership = (TitleListMembershipEntity) value;
                statement.bindLong(1, membership.getListId());
                if (membership.getTitleUrl() == null) statement.bindNull(2);
                else statement.bindString(2, membership.getTitleUrl());
                statement.bindLong(3, membership.getAddedAt());
                break;
            }
            default: {
                TitleVideoSelectionEntity selection = (TitleVideoSelectionEntity) value;
                if (selection.getAnimeUrl() == null) statement.bindNull(1);
                else statement.bindString(1, selection.getAnimeUrl());
                if (selection.getDubber() == null) statement.bindNull(2);
                else statement.bindString(2, selection.getDubber());
                if (selection.getQuality() == null) statement.bindNull(3);
                else statement.bindString(3, selection.getQuality());
                if (selection.getQualitySource() == null) statement.bindNull(4);
                else statement.bindString(4, selection.getQualitySource());
                statement.bindLong(5, selection.getUpdatedTime());
                break;
            }
        }
    }
}
