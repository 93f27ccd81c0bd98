/*
 * Deletes inactive episode and chapter rows whose downloaded file or pages folder is no longer on
 * disk.
 */
package app.library

import java.io.File

class PurgeMissingFilesCoroutine(
    private val deps: PendingSelectionParser,
) {
    suspend fun run() {
        // getInactive() skips entries in DOWNLOADING, QUEUED, SEARCH_LINKS and PENDING_SELECTION status
        val episodeDao = deps.database.downloadedEpisodeDao()
        // An empty path counts as missing, so rows that never got a file are removed too.
        val toDeleteEps = episodeDao.getInactive().filter {
            it.localFilePath.isEmpty() || !File(it.localFilePath).exists()
        }
        toDeleteEps.forEach { episodeDao.deleteById(it.entityId) }

        val chapterDao = deps.database.downloadedChapterDao()
        // Chapters follow the same rule, using their pages directory.
        val toDeleteChaps = chapterDao.getInactive().filter {
            it.localPagesDir.isEmpty() || !File(it.localPagesDir).exists()
        }
        toDeleteChaps.forEach { chapterDao.deleteById(it.entityId) }
    }
}
