package app.player2

import app.player.events.UpdateEpisodeEndAd
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * The end ad's preload for the episode that loads (FetchLocalEpisodes, ResetEpisodeState): it
 * records its job on the tracker and emits the episode's end ad. No end-ad loader stands in the
 * build, so none comes (null). Stood nowhere; written from its callers.
 */
class PreloadEvents(
    private val tracker: PreloadTracker,
    private val continuation: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        tracker.job = currentCoroutineContext()[Job]
        collector.emit(UpdateEpisodeEndAd(null))
    }
}
