package app.download.flow

import kotlinx.coroutines.Dispatchers
import app.library.DownloadedEpisodeDeleter
import app.library.PendingSelectionParser
import app.calvirex.DeleteDownloadClick
import app.calvirex.GartaLinEvent
import app.calvirex.GartaLinState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun FlowCollector<GartaLinEvent>.requestDownloadUrl(
    state: GartaLinState,
    source: DownloadOnceContinuation,
    action: DeleteDownloadClick
) {
    // With no anime info loaded there is no anime url to key on, so the click is dropped.
    val animeInfo = state.animeInfo ?: return

    val downloadRepository = source.repository.downloadRepository as PendingSelectionParser

    val episodeId = animeInfo.url
    val episodeNumber = action.episodeNumber

    // The deletion runs on the IO dispatcher, keeping blocking work off the collector's context.
    withContext(Dispatchers.IO) {
        app.library.DownloadedEpisodeDeleter(episodeId, episodeNumber)
    }
}
