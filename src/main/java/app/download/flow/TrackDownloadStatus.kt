/*
 * Cancels an episode's download. It first looks up a row for the anime's url and episode number on
 * the IO dispatcher. If no row is found, it emits CancelEpisodeByEpisode with the episode number
 * and url. If a row is found, it marks that row cancelled in the repository and emits
 * CancelEpisodeDownload with its id. TrackDownloadStatus casts its action to CancelDownloadClick
 * and forwards to the extension.
 */
package app.download.flow

import kotlinx.coroutines.Dispatchers
import app.library.ActiveEpisodeLookup
import app.library.PendingSelectionParser
import app.calvirex.CancelDownloadClick
import app.calvirex.CancelEpisodeByEpisode
import app.calvirex.CancelEpisodeDownload
import app.calvirex.GartaLinEvent
import app.calvirex.GartaLinState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.domain.models.DownloadStatus

internal suspend fun FlowCollector<GartaLinEvent>.trackDownloadStatus(
    state: GartaLinState,
    source: ActionHandler,
    action: CancelDownloadClick
) {
    val animeInfo = state.animeInfo ?: return

    val downloadRepository = (source.input as app.titles5.DownloadRepositoryImpl).downloadRepository as PendingSelectionParser

    val episodeId = animeInfo.url
    val episodeNumber = action.episodeNumber

    val chapterId = withContext(Dispatchers.IO) {
        app.library.ActiveEpisodeLookup(downloadRepository, episodeId, episodeNumber).load()
    }

    // Null means the lookup found no row, so cancellation goes by episode number and url, and no
    // status is written.
    if (chapterId == null) {
        emit(CancelEpisodeByEpisode(episodeNumber, episodeId))
        return
    }

    // The stored status becomes CANCELLED and progress is reset to 0 before the cancel event is
    // emitted.
    // (the row is an episode's: updateStatus, not updateChapterStatus, which writes the chapters)
    (source.input as app.titles5.DownloadRepositoryImpl).updateStatus(chapterId, 0, DownloadStatus.CANCELLED)

    // The status update above runs outside withContext(Dispatchers.IO) and finishes before this
    // emit.
    emit(CancelEpisodeDownload(chapterId))
}

/** Cancelling an episode's download (ActionHandler mode 0's CancelDownloadClick branch). */
class TrackDownloadStatus(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val handler: ActionHandler,
    private val action: app.calvirex.GartaLinAction,
    private val state: GartaLinState,
) : suspend (FlowCollector<GartaLinEvent>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GartaLinEvent>) =
        collector.trackDownloadStatus(state, handler, action as CancelDownloadClick)
}
