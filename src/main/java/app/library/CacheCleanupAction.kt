/*
 * Deletes downloaded-episode rows older than the cutoff passed at construction, on every
 * invocation.
 */
package app.library

class CacheCleanupAction(
    private val repository: PendingSelectionParser,
    private val cutoffTime: Long
) {
    suspend operator fun invoke() {
        val dao = repository.database.downloadedEpisodeDao()
        dao.deleteOlderThan(cutoffTime)
    }
}
