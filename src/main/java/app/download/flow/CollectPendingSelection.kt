package app.download.flow

import kotlinx.coroutines.Dispatchers
import app.library.PendingSelectionParser
import app.library.PendingSelectionQuery
import app.calvirex.NewPendingSelection
import app.calvirex.GartaLinEvent
import app.calvirex.GartaLinState
import app.calvirex.PendingSelectionClick
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.domain.models.DownloadStatus

internal suspend fun FlowCollector<GartaLinEvent>.collectPendingSelection(
    state: GartaLinState,
    source: DownloadOnceContinuation,
    action: PendingSelectionClick,
) {
    // Only episodes awaiting a selection are handled. A missing map entry reads as null, so it
    // returns here too.
    if (state.downloadStatuses[action.episodeNumber] != DownloadStatus.PENDING_SELECTION) return

    val animeInfo = state.animeInfo ?: return
    val downloadRepository = source.repository.downloadRepository as PendingSelectionParser

    val episodeId = animeInfo.url
    val episodeNumber = action.episodeNumber

    // The query runs on IO, and a null result ends the flow without emitting anything.
    val selection = withContext(Dispatchers.IO) {
        app.library.PendingSelectionQuery(episodeId, episodeNumber)
    } ?: return

    emit(NewPendingSelection(selection = selection))
}
