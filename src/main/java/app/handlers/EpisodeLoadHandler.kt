package app.handlers

import android.support.v4.media.PlayerSetup
import app.titles5.LoadState
import app.titles5.LoadingStateHolder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * A downloaded episode's network qualities that failed to load (ShowEpisodeLoading's GuardedFlow):
 * the video settings' loading state becomes ERROR, and the episode plays on from its files. Stood
 * nowhere; written from its caller.
 */
class EpisodeLoadHandler(
    private val playlist: PlayerSetup,
    private val continuation: Any?,
    private val scope: ProducerScope<Any?>,
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        (playlist.videoSettings as LoadingStateHolder).loadingState.value = LoadState.ERROR
    }
}
