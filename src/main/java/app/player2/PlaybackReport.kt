package app.player2

import android.support.v4.media.PlayerSetup

import kotlinx.coroutines.CoroutineScope
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.Episode
import w7.FlowSink
import w7.FlowSinkImpl

/**
 * As a downloaded episode starts (PlaybackLaunchLambda): the end ad's preload is restarted for it
 * (RunFlowLambda), and the site's playlists of the same episode load beside its files
 * (ShowEpisodeLoading: the video settings' network qualities). Stood nowhere; written from its
 * caller.
 */
class PlaybackReport(
    private val controller: PlayerSetup,
    private val continuation: Any?,
    private val sink: FlowSink,
    private val animeInfo: AnimeInfo,
    private val episode: Episode,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RunFlowLambda(controller, sink).invoke()
        ShowEpisodeLoading(controller, (sink as FlowSinkImpl).scope, animeInfo, episode).show()
    }
}
