/*
 * Answers a tap on an episode whose download is waiting for a selection. It looks up that
 * episode's pending selection on the IO dispatcher and emits NewPendingSelection with it.
 * CollectPendingSelection casts its stored action to PendingSelectionClick and forwards to the
 * extension, so any other action type throws ClassCastException.
 */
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
    source: ActionHandler,
    action: PendingSelectionClick,
) {
    // Only an episode whose status is PENDING_SELECTION goes on. A missing map entry gives null,
    // so it also returns here.
    if (state.downloadStatuses[action.episodeNumber] != DownloadStatus.PENDING_SELECTION) return

    val animeInfo = state.animeInfo ?: return
    val downloadRepository = (source.input as app.titles5.DownloadRepositoryImpl).downloadRepository as PendingSelectionParser

    val episodeId = animeInfo.url
    val episodeNumber = action.episodeNumber

    // A null result from the query ends the flow with no event emitted.
    val selection = withContext(Dispatchers.IO) {
        app.library.PendingSelectionQuery(downloadRepository, episodeId, episodeNumber)()
    } ?: return

    emit(NewPendingSelection(selection))
}

/** The pending selection of a tapped episode (ActionHandler mode 0's PendingSelectionClick branch). */
class CollectPendingSelection(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val handler: ActionHandler,
    private val action: app.calvirex.GartaLinAction,
    private val state: GartaLinState,
) : suspend (FlowCollector<GartaLinEvent>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GartaLinEvent>) =
        collector.collectPendingSelection(state, handler, action as PendingSelectionClick)
}
