package app.library

import pelvedex.TitleListEntity
import app.db.queries.TitleWriteTask

class TitleRecordUpdater(
    private val store: ImageCacheRepository,
    private val titleId: Long,
    private val name: String,
) {
    suspend fun update() {
        val titleDao = store.database.titleList()
        // An unknown id returns without writing anything.
        val existing = titleDao.findTitleListById(titleId) ?: return
        // Rebuilds the row with every other field copied, so only the name changes.
        val updated = TitleListEntity(
            id = existing.id,
            titleType = existing.titleType,
            name = name,
            kind = existing.kind,
            createdAt = existing.createdAt,
            sortOrder = existing.sortOrder,
        )
        CoroutineUtils.runInTransaction(
            titleDao.database,
            TitleWriteTask(titleDao, updated, 1),
        )
    }
}
