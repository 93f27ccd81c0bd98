package app.library

import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.TitleType

class UpdateDownloadStatusCoroutine(
    private val deps: PendingSelectionParser,
    private val episodeId: Long,
    private val index: Int,
    private val status: DownloadStatus,
) {
    suspend fun run() {
        deps.database.downloadedEpisodeDao().updateStatus(episodeId, index, status, System.currentTimeMillis())
        // Only a cancellation removes the poster. The row is read after the update, and nothing
        // happens when there is no row.
        if (status == DownloadStatus.CANCELLED) {
            deps.database.downloadedEpisodeDao().getById(episodeId)?.animeUrl?.let {
                deps.posterCacheCoordinator.cacheByUrl(it, TitleType.ANIME)
            }
        }
    }
}
