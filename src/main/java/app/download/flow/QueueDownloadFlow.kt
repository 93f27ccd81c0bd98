/*
 * Starts an episode download only when its status allows it. An episode that is downloading,
 * queued, searching links or waiting for a selection gets a toast instead. Otherwise the anime
 * info is saved through SaveAnimeInfoContinuation on the IO dispatcher, and
 * StartEpisodeDownloadEvent follows. QueueDownloadFlow casts its action to DownloadClick and
 * forwards to the extension.
 */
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
    source: ActionHandler,
    action: DownloadClick
) {
    val animeInfo = state.animeInfo ?: return
    // A missing entry gives null, which matches none of the blocking statuses, so the download
    // goes ahead.
    val currentStatus = state.downloadStatuses[action.episodeNumber]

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

    // This is emitted only after queueEpisodeDownload has returned from the IO dispatcher.
    emit(StartEpisodeDownloadEvent(action.episodeNumber, animeInfo))
}

/** Saves the anime's info before its episode's download: the first commit's SaveAnimeInfoContinuation runs it. */
internal fun ActionHandler.queueEpisodeDownload(animeInfo: ru.bramemex.aniblast.domain.models.AnimeInfo) {
    SaveAnimeInfoContinuation(this, animeInfo, null).invokeSuspend(Unit)
}

/** Downloading an episode (ActionHandler mode 0's DownloadClick branch). */
class QueueDownloadFlow(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val handler: ActionHandler,
    private val action: app.calvirex.GartaLinAction,
    private val state: GartaLinState,
) : suspend (FlowCollector<GartaLinEvent>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GartaLinEvent>) =
        collector.queueDownloadFlow(state, handler, action as DownloadClick)
}
