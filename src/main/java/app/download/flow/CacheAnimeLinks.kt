package app.download.flow

import kotlinx.coroutines.Dispatchers
import app.library.PendingLinkRefresher
import app.library.PendingSelectionParser
import app.calvirex.DownloadPreferencesLoaded
import app.calvirex.GartaLinEvent
import app.calvirex.GartaLinState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun FlowCollector<GartaLinEvent>.cacheAnimeLinks(
    state: GartaLinState,
    source: DownloadOnceContinuation
) {
    val animeInfo = state.animeInfo ?: return
    val downloadRepository = source.repository.downloadRepository as PendingSelectionParser
    withContext(Dispatchers.IO) {
        app.library.PendingLinkRefresher(animeInfo.url)
    }
    // This is emitted only after the refresh returns, and it always reports the preferences as
    // null.
    emit(DownloadPreferencesLoaded(downloadPreferences = null))
}
