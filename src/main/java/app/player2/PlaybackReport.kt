package app.player2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.Episode
import w7.FlowSink
import w7.FlowSinkImpl

/**
 * As a downloaded episode starts (PlaybackLaunchLambda): the end ad's preload is restarted for it
 * and its events go into the sink, as FetchLocalEpisodes combines them on the site's path. Stood
 * nowhere; written from its caller.
 */
class PlaybackReport(
    private val controller: PlayerSetup,
    private val continuation: Any?,
    private val sink: FlowSink,
    private val animeInfo: AnimeInfo,
    private val episode: Episode,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tracker = controller.endAdLoader as PreloadTracker
        tracker.job?.cancel()
        scope.launch {
            flow(PreloadEvents(tracker, null)).collect { (sink as FlowSinkImpl).emit(it) }
        }
    }
}
