/*
 * Wraps a repository and a manga URL to list that manga's ids from the downloaded-chapter table.
 */
package app.library

import app.playlist2.DownloadRepository

class MangaDownloadQuery(private val repository: DownloadRepository, private val mangaUrl: String) {
    suspend fun lookup(): List<Long> =
        (repository as PendingSelectionParser).database.downloadedChapterDao().getActiveDownloadIds(mangaUrl)
}
