package app.library

import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.TitleType

class UpdateDownloadStatusCoroutine(
    private val deps: DownloadRepository,
    private val episodeId: Long,
    private val index: Int,
    private val status: DownloadStatus,
) {
    suspend fun run() {
        deps.database.downloadedEpisodeDao().updateStatus(index, status, System.currentTimeMillis(), episodeId)
        // Only a cancellation removes the poster. The row is read after the update, and nothing
        // happens when the row or animeId is null.
        if (status == DownloadStatus.CANCELLED) {
            deps.database.downloadedEpisodeDao().getById(episodeId)?.animeId?.let {
                deps.posterCacheCoordinator.deletePoster(it, TitleType.ANIME)
            }
        }
    }
}
