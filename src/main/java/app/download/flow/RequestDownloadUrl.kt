/*
 * Deletes a downloaded episode. With anime info present, DownloadedEpisodeDeleter runs on the IO
 * dispatcher with the repository, the anime's url and the action's episode number.
 * RequestDownloadUrl casts its action to DeleteDownloadClick and forwards to the extension.
 */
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
    source: ActionHandler,
    action: DeleteDownloadClick
) {
    val animeInfo = state.animeInfo ?: return

    // This throws ClassCastException unless the handler's input is a DownloadRepositoryImpl whose
    // repository is a PendingSelectionParser.
    val downloadRepository = (source.input as app.titles5.DownloadRepositoryImpl).downloadRepository as PendingSelectionParser

    val episodeId = animeInfo.url
    val episodeNumber = action.episodeNumber

    // The deletion finishes before the flow completes, and no event is emitted after it.
    withContext(Dispatchers.IO) {
        app.library.DownloadedEpisodeDeleter(downloadRepository, episodeId, episodeNumber)()
    }
}

/** Deleting a downloaded episode (ActionHandler mode 0's DeleteDownloadClick branch). */
class RequestDownloadUrl(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val handler: ActionHandler,
    private val action: app.calvirex.GartaLinAction,
    private val state: GartaLinState,
) : suspend (FlowCollector<GartaLinEvent>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GartaLinEvent>) =
        collector.requestDownloadUrl(state, handler, action as DeleteDownloadClick)
}
