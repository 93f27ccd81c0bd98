/*
 * Runs one TitleMembershipSync for the url and ids inside a single Room transaction, so its
 * database changes commit together or roll back on an exception.
 */
package app.library

import androidx.room.withTransaction

class ClearStaleEntriesJob(
    private val repository: ImageCacheRepository,
    private val url: String,
    private val ids: Set<Long>,
) {
    suspend operator fun invoke() {
        repository.database.withTransaction {
            TitleMembershipSync(repository, url, ids).sync()
        }
    }
}
