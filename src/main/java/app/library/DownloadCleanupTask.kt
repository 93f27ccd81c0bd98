/*
 * Deletes leftover local files of episodes in the downloading, link-search or queued states, then
 * resets those states along with errored ones and deletes empty chapter records.
 */
package app.library

import ru.bramemex.aniblast.domain.models.DownloadStatus.DOWNLOADING
import ru.bramemex.aniblast.domain.models.DownloadStatus.ERROR
import ru.bramemex.aniblast.domain.models.DownloadStatus.QUEUED
import ru.bramemex.aniblast.domain.models.DownloadStatus.SEARCH_LINKS
import java.io.File

class DownloadCleanupTask(
    private val database: PendingSelectionParser,
) {
    suspend operator fun invoke() {
        database.database.run {
            // Files must be removed before the reset, since this path query selects episodes by
            // the statuses that the reset changes.
            downloadedEpisodeDao()
                .getLocalFilePaths(DOWNLOADING, SEARCH_LINKS, QUEUED)
                .forEach { localPath ->
                    File(localPath).run { if (exists()) delete() }
                }

            downloadedEpisodeDao().resetStatuses(ERROR, DOWNLOADING, SEARCH_LINKS, QUEUED)
            downloadedChapterDao().deleteEmpty()
        }
    }
}
