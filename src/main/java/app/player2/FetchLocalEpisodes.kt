/*
 * Builds the event stream for switching to a given episode number. It first emits the
 * local-episode flow for the state's current episode, stops the preload job, and then looks up
 * downloaded files for the title and episode. When at least one downloaded file still exists on
 * disk, episodes are emitted from those files on the IO dispatcher. Otherwise the episode comes
 * from the player state or the playlist's episode flow, gets loading handling, and is combined
 * with restarted preload tracking events. All results are forwarded into the collector passed to
 * invoke.
 */
package app.player2

import android.support.v4.media.PlayerSetup

import ru.bramemex.aniblast.commons_kotlin.LoadableData.Success as SelectEpisodeAction
import app.common.CombineTransform
import app.flow.CombinedFlow
import app.flow.EpisodeLoadingFlow
import flows.ColdFlow as EventFlow
import app.library.DownloadedEpisodesQuery
import app.loading.EpisodeLoadingHook
import app.chapters.FlowDelegate as PlaybackEpisodesFlow
import app.player.events.VideoPlayerState
import app.library.PendingSelectionParser
import app.titles5.DownloadRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.LocalEpisodeInfo
import java.io.File

/**
 * Загрузка локальных эпизодов
 */
internal class FetchLocalEpisodes(
    private val animeInfo: AnimeInfo?,
    private val episodeNumber: Int?,
    private val playlist: PlayerSetup,
    private val state: VideoPlayerState?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // A null title or episode number ends the flow with no emission at all, not even the
        // position-saving one.
        val info = animeInfo ?: return
        val number = episodeNumber ?: return

        // This emission (saving the position of the state's current episode) runs to completion
        // before the preload job is cancelled and before local files are checked.
        collector.emitAll(playlist.localEpisodeFlow(info, state?.currentEpisode))

        // Останавливаем предзагрузку
        (playlist.preloadJob as Job?)?.cancel()
        // Null marks that no preload job is running once the cancel has been issued.
        playlist.preloadJob = null

        // Проверяем локальные файлы
        val repository = (playlist.downloadUseCase as DownloadRepositoryImpl).downloadRepository as PendingSelectionParser
        val localEpisodes: List<LocalEpisodeInfo> = withContext(Dispatchers.IO) {
            DownloadedEpisodesQuery(repository, info.url, number)()
        }

        // Records whose file no longer exists on disk are dropped; if none remain, the else branch
        // takes over.
        val validLocalEpisodes = localEpisodes
            .filter { File(it.localFilePath).exists() }

        if (validLocalEpisodes.isNotEmpty()) {
            // Локальные файлы есть - эмитим эпизоды из них
            collector.emitAll(
                flow(EmitLocalEpisodes(playlist, number, validLocalEpisodes, info, null))
                    .flowOn(Dispatchers.IO)
            )
        } else {
            val nextEpisodeNumber = state?.nextEpisode?.episodeNumber
            // Если следующий эпизод совпадает с запрошенным, берём его из состояния
            val episodes = if (nextEpisodeNumber == number) {
                // Reuses the episode already held in state. For example, if the state's next
                // episode is 5 and number is 5, episodeFlow is not called.
                flowOf(SelectEpisodeAction(state?.nextEpisode))
            } else {
                playlist.episodeFlow(number, info)
            }
            val playbackEpisodes = PlaybackEpisodesFlow(episodes, playlist, animeInfo, episodeNumber, 2)
            val loadingHook = EpisodeLoadingHook(playlist, animeInfo, episodeNumber, null)
            val loadingEpisodes = EpisodeLoadingFlow(playbackEpisodes, loadingHook)

            // Перезапускаем отслеживание предзагрузки
            val tracker = playlist.endAdLoader as PreloadTracker
            // The tracker's previous job is cancelled before a new PreloadEvents flow is built for
            // the same tracker.
            tracker.job?.cancel()
            val preloadEvents = flow(PreloadEvents(tracker, null))

            val combined = CombinedFlow(preloadEvents, loadingEpisodes, CombineTransform(8, null), 1)
            collector.emitAll(EventFlow(CollectMappedFlowSuspend(combined)))
        }
    }
}
