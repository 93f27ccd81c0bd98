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
    source: DownloadOnceContinuation,
    action: CancelDownloadClick
) {
    val animeInfo = state.animeInfo ?: return

    val downloadRepository = source.repository.downloadRepository as PendingSelectionParser

    val episodeId = animeInfo.url
    val episodeNumber = action.episodeNumber

    val chapterId = withContext(Dispatchers.IO) {
        app.library.ActiveEpisodeLookup(episodeId, episodeNumber)
    }

    // If no active chapter is found, the cancel event is keyed by episode number and anime url
    // instead of a chapter id.
    if (chapterId == null) {
        emit(CancelEpisodeByEpisode(episodeNumber, episodeId))
        return
    }

    // The stored status becomes CANCELLED and progress is reset to 0 before the cancel event is
    // emitted.
    source.repository.updateChapterStatus(
        chapterId = chapterId,
        progress = 0,
        status = DownloadStatus.CANCELLED
    )

    emit(CancelEpisodeDownload(chapterId = chapterId))
}
