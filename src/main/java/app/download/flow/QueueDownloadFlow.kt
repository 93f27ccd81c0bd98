package app.download.flow

import kotlinx.coroutines.Dispatchers
import app.calvirex.GartaLinEvent
import app.calvirex.GartaLinState
import app.calvirex.ShowToastEvent
import app.calvirex.StartEpisodeDownloadEvent
import app.calvirex.DownloadClick
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.domain.models.DownloadStatus

internal suspend fun FlowCollector<GartaLinEvent>.queueDownloadFlow(
    state: GartaLinState,
    source: DownloadOnceContinuation,
    action: DownloadClick
) {
    val animeInfo = state.animeInfo ?: return
    val currentStatus = state.downloadStatuses[action.episodeNumber]

    // An episode that is downloading, queued, searching links or awaiting selection is not queued
    // again. Any other status, including none, goes on to queue.
    if (currentStatus == DownloadStatus.DOWNLOADING ||
        currentStatus == DownloadStatus.QUEUED ||
        currentStatus == DownloadStatus.SEARCH_LINKS ||
        currentStatus == DownloadStatus.PENDING_SELECTION) {
        emit(ShowToastEvent())
        return
    }

    withContext(Dispatchers.IO) {
        source.queueEpisodeDownload(animeInfo)
    }

    // The start event is emitted only after the queue call has returned.
    emit(StartEpisodeDownloadEvent(action.episodeNumber, animeInfo))
}
