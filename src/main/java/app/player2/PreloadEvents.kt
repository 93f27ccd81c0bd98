package app.player2

import app.player.events.UpdateEpisodeEndAd
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import ru.bramemex.aniblast.advertising.models.MonetizationState

/**
 * The end ad's preload for the episode that loads (FetchLocalEpisodes, ResetEpisodeState): it
 * records its job on the tracker and emits the episode's end ad once the loader's ad slot has
 * settled (none when no ad came). Stood nowhere; written from its callers.
 */
class PreloadEvents(
    private val tracker: PreloadTracker,
    private val continuation: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        tracker.job = currentCoroutineContext()[Job]
        val loader = tracker as PlayerSetup
        val state = loader.storage.observe(loader.config).first { it !is MonetizationState.Loading }
        collector.emit(UpdateEpisodeEndAd((state as? MonetizationState.Content)?.data))
    }
}
