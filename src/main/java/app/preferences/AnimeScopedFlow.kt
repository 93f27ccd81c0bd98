package app.preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * One anime's part of a repository's live map keyed by anime URL (kind 1: the download speed of
 * each episode of app.library.PendingSelectionParser's scope, by episode number; none while the
 * anime has no entry). It stood nowhere; written from its caller, app.download.flow.AnimeDetailsLoader.
 */
@Suppress("UNCHECKED_CAST")
class AnimeScopedFlow(
    private val scope: StateFlow<*>,
    private val animeUrl: String,
    @Suppress("unused") private val kind: Int,
) : Flow<Map<Int, Long>> {
    override suspend fun collect(collector: FlowCollector<Map<Int, Long>>) {
        scope.map { (it as Map<String, Map<Int, Long>>)[animeUrl].orEmpty() }.distinctUntilChanged().collect(collector)
    }
}
