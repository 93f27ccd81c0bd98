/*
 * Makes the list memberships stored for a title URL equal the given set of list ids. It reads the
 * current ids, inserts rows for ids not yet present and deletes rows for ids no longer wanted.
 */
package app.library

import pelvedex.TitleListMembershipEntity

class TitleMembershipSync(
    private val store: ImageCacheRepository,
    private val url: String,
    private val listIds: Set<Long>,
) {
    suspend fun sync() {
        val dao = store.database.titleListMembershipDao()
        // Example: existing {1,2} and wanted {2,3} give expired {1} and missing {3}, and 2 is left
        // untouched.
        val existing = dao.listIdsForTitle(url).toSet()
        val expired = existing - listIds
        val missing = listIds - existing
        val addedAt = System.currentTimeMillis()
        // Each insert and delete runs in its own transaction, so a failure partway leaves earlier
        // changes committed.
        missing.forEach { listId ->
            dao.database.runInTransaction {
                dao.insert(
                    TitleListMembershipEntity(
                        listId,
                        addedAt,
                        url,
                    )
                )
            }
        }
        expired.forEach { listId ->
            dao.database.runInTransaction {
                dao.deleteMembership(listId, url)
            }
        }
    }
}
