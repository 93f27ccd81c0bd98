/*
 * Starts playback of a locally stored episode. It builds the episode and the episode list, chooses
 * which local file to play, and sends a LocalContentLoaded event into the sink. It then records
 * the new selection on the controller and launches a playback report. After two seconds it
 * forwards the next-episode flow into the sink.
 */
package app.player2

import android.support.v4.media.PlayerSetup

import disposables.DisposableFactory
import app.player.events.LocalContentLoaded
import flows.CloseEvent
import kotlinx.coroutines.delay
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.LocalEpisodeInfo
import ru.bramemex.aniblast.domain.models.TitleVideoSelection
import ru.bramemex.aniblast.domain.models.VideoSource
import w7.FlowSink
import w7.FlowSinkImpl
import app.titles5.EpisodeListLoader

class PlaybackLaunchLambda(
    private val sink: FlowSink,
    private val controller: PlayerSetup,
    private val episodeNumber: Int,
    private val localEpisodes: List<LocalEpisodeInfo>,
    private val animeInfo: AnimeInfo,
) {
    suspend fun invoke() {
        val episode = PlayerSetup.buildLocalEpisode(controller, episodeNumber, localEpisodes)
        val cached = (controller.videoQuery as PlayerVideoQuery).findSelection(animeInfo.url)
        val episodes = (controller.episodeListLoader as EpisodeListLoader).buildEpisodeList(animeInfo, episode)
        val episodeUi = episodes.find { it.episode.episodeNumber == episodeNumber }
        // The saved position and duration come from the matching entry in the built list; with no
        // matching entry both start at 0.
        val episodeWithPosition =
            episode.copy(
                currentPosition = episodeUi?.episode?.currentPosition ?: 0L,
                duration = episodeUi?.episode?.duration ?: 0L,
            )

        // Prefer the last chosen dubber and quality, then fall back to any local file
        val dubbed =
            cached?.dubber
                ?.let { dubber ->
                    localEpisodes
                        .filter { it.voiceActing == dubber }
                        .ifEmpty { null }
                }
        // For example, with a cached dubber A at 720 and files A/480 and B/1080, there is no A/720
        // file, so the choice is made among A's files only. If every step yields null, first()
        // throws on an empty localEpisodes.
        val links =
            dubbed?.find { it.quality == cached?.quality }
                ?: dubbed?.let { PlayerSetup.highestQuality(it) }
                ?: PlayerSetup.highestQuality(localEpisodes)
                ?: localEpisodes.first()

        // The selection is tagged LOCAL and is passed to selectEpisode together with the previous
        // cached selection.
        val newSelection =
            TitleVideoSelection(
                animeInfo.url,
                dubber = links.voiceActing,
                quality = links.quality,
                qualitySource = VideoSource.LOCAL,
            )
        val playbackStartedEvent = LocalContentLoaded(
            videoUrl = links.localFilePath,
            startPositionMs = episodeWithPosition.currentPosition ?: 0L,
            episode = episodeWithPosition,
            episodeList = episodes,
            localEpisodes = links.fragments,
        )
        (sink as FlowSinkImpl).channel.send(playbackStartedEvent)
        // The playback event is already in the sink before the selection is recorded on the
        // controller.
        controller.selectEpisode(animeInfo.url, episodeWithPosition, newSelection, cached)

        DisposableFactory.runAction(PlaybackReport(controller, null, sink, animeInfo, episodeWithPosition))

        // collect suspends until the next-episode flow completes, so this invoke does not return
        // before then.
        delay(2000)
        PlayerSetup.nextEpisodeFlow(controller, animeInfo, episodeNumber)
            .collect(CloseEvent(sink, 12))
    }
}
