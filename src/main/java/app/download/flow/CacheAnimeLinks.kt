/*
 * Handles a reset of the download preferences. When the state holds anime info, it runs
 * PendingLinkRefresher on the IO dispatcher with the repository and the anime's url, then emits
 * DownloadPreferencesLoaded with null. The class only wraps the extension as a suspend function
 * over a flow collector, passing along its stored state and handler.
 */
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
    source: ActionHandler
) {
    // Without anime info, nothing runs and no event is emitted.
    val animeInfo = state.animeInfo ?: return
    val downloadRepository = (source.input as app.titles5.DownloadRepositoryImpl).downloadRepository as PendingSelectionParser
    withContext(Dispatchers.IO) {
        app.library.PendingLinkRefresher(downloadRepository, animeInfo.url)()
    }
    // This emit happens only after the IO call has returned.
    emit(DownloadPreferencesLoaded(null))
}

/** The reset of the download preferences (ActionHandler mode 0's ResetDownloadPreferences branch). */
class CacheAnimeLinks(
    private val state: GartaLinState,
    private val handler: ActionHandler,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<GartaLinEvent>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GartaLinEvent>) = collector.cacheAnimeLinks(state, handler)
}
