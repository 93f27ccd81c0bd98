/*
 * Deletes one downloaded chapter or episode row by its id. createQuery supplies SQL with a single
 * placeholder and bind fills it, and both switch on kind, so the two switches must pick the same
 * table and entity type for a given kind.
 */
package app.db.queries;

import pelvedex.DownloadedChapterEntity;
import pelvedex.DownloadedEpisodeEntity;

public final class DeleteEntityAdapter extends room.AnimeInfoDao {
    public DeleteEntityAdapter(room.AppDatabase database, int kind) {
        super(database, 0);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `downloadedChapter` WHERE `id` = ?";
            default:
                return "DELETE FROM `downloadedEpisode` WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(sqlite.SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if a kind-0 adapter is handed anything other
                // than a chapter entity; entityId goes to placeholder index 1, the only one in the
                // query.
                DownloadedChapterEntity typedEntity = (DownloadedChapterEntity) entity;
                statement.bindLong(1, typedEntity.entityId);
                break;
            default:
                DownloadedEpisodeEntity typedEntity2 = (DownloadedEpisodeEntity) entity;
                statement.bindLong(1, typedEntity2.entityId);
                break;
        }
    }

    // 0 deletes from downloadedChapter, any other value from downloadedEpisode
    public final int kind;
}
