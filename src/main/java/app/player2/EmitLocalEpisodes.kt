package app.player2

import android.support.v4.media.PlayerSetup

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.LocalEpisodeInfo
import w7.FlowSinkImpl

/**
 * The episode from its downloaded files (FetchLocalEpisodes): PlaybackLaunchLambda's launch over a
 * channel, whose values go on to the collector. Stood nowhere; written from its caller.
 */
class EmitLocalEpisodes(
    private val playlist: PlayerSetup,
    private val episodeNumber: Int,
    private val localEpisodes: List<LocalEpisodeInfo>,
    private val animeInfo: AnimeInfo,
    private val continuation: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(channelFlow {
            PlaybackLaunchLambda(FlowSinkImpl(this), playlist, episodeNumber, localEpisodes, animeInfo).invoke()
        })
    }
}
