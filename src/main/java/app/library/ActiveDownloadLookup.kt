package app.library

import app.playlist2.DownloadRepository

class ActiveDownloadLookup(
    private val repository: DownloadRepository,
    private val animeUrl: String?
) {
    suspend fun lookup(): List<Long> {
        // Matches every episode of the title in an active state; a null URL matches no row.
        return (repository as PendingSelectionParser).database.downloadedEpisodeDao().getActiveDownloadIds(animeUrl)
    }
}
