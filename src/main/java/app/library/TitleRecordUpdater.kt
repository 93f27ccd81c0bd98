/*
 * Renames one stored title list. It loads the row by id, returns quietly if no row exists, and
 * otherwise writes back a copy in which only the name differs.
 */
package app.library

import pelvedex.TitleListEntity

class TitleRecordUpdater(
    private val store: ImageCacheRepository,
    private val titleId: Long,
    private val name: String,
) {
    suspend fun update() {
        val titleDao = store.database.titleList()
        val existing = titleDao.findTitleListById(titleId) ?: return
        // Every other column is copied from the loaded row, so the update changes nothing but the
        // name.
        val updated = TitleListEntity(
            existing.id,
            existing.titleType,
            name,
            existing.kind,
            existing.createdAt,
            existing.sortOrder,
        )
        // (the decompiled update ran Room's callable TitleWriteTask kind 1 on the DAO's Impl)
        titleDao.update(updated)
    }
}
