/*
 * Runs the title list DAO's collectEach over the given ids inside one Room transaction, so all
 * database work it does commits or rolls back together.
 */
package app.library

import androidx.room.withTransaction

class TitleListReset(
    private val store: ImageCacheRepository,
    private val titles: List<Long>,
) {
    suspend operator fun invoke() {
        val titleDao = store.database.titleList()
        titleDao.database.withTransaction {
            titleDao.collectEach(titles)
        }
    }
}
