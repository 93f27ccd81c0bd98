/*
 * Starts a player session for one title. It first marks the title's URL as playing, resets the
 * video settings and sends an Init event. It then launches concurrent collections into the
 * producer scope. Finally it collects the item stream in the calling coroutine.
 */
package app.player2

import app.player.events.Init
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.receiver.BatteryStatusCollector
import app.receiver.TimeChangeCollector
import ru.bramemex.aniblast.domain.models.Episode

class EpisodeLoadSuspend(val state: PlayerEffectFlow) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend operator fun invoke(sink: ProducerScope<Any?>) {
        state.playingVideoUseCase.state.value = state.animeInfo.url
        state.videoSettingsUseCase.reset()

        // Only the episode number comes from state. Position and duration start at zero, and the
        // playlist starts empty.
        val initialEpisode = Episode(
            episodeNumber = state.episodeIndex,
            dateOfReleased = null,
            currentPosition = 0L,
            duration = 0L,
            playlist = emptyList(),
        )

        // Init is sent before any launch, so it is the first value this producer emits. Its
        // episode list is built with a null episode.
        sink.send(
            Init(
                currentEpisode = initialEpisode,
                animeInfo = state.animeInfo,
                episodes = state.playbackUseCase.buildEpisodeList(state.animeInfo, null),
            ),
        )

        // Each sink.launch starts a child of the producer scope. These collections run alongside
        // the final one and end when that scope is cancelled.
        sink.launch {
            MappedFlow(state.streamUseCase.stream(state.animeInfo.url), 1).collect(
                x7.v_2(sink, 5),
            )
        }

        sink.launch {
            J1.b_2.d(TimeChangeCollector(state.analytics)).collect(x7.v_2(sink, 6))
        }

        // downloaded titles skip the battery status updates
        if (!state.isDownloaded) {
            sink.launch {
                J1.b_2.d(BatteryStatusCollector(state.analytics)).collect(x7.v_2(sink, 7))
            }
        }

        // This collection runs in the calling coroutine, so invoke returns only after the item
        // stream completes. The launched children may keep running after that.
        flow(
            ItemStreamer(
                title = state.animeInfo,
                episodeIndex = state.episodeIndex,
                mediaSession = state.mediaSession,
            ),
        ).collect(x7.v_2(sink, 8))
    }
}
