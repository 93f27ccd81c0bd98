/*
 * Resolves an episode either from downloaded files or from the playlist and sends the results into
 * a producer channel. Downloaded-file records are looked up on the IO dispatcher and kept only if
 * their file exists. If any remain, a local episode is built, sent as a success value, and
 * followed by the items of its episode flow. Otherwise the plain episode flow is forwarded.
 */
package app.player2

import android.support.v4.media.PlayerSetup

import ru.bramemex.aniblast.commons_kotlin.LoadableData.Success as SelectEpisodeAction
import app.flow.ChannelSender
import app.flow.EpisodeCollector
import app.player2.ResultFlow as EpisodeItemsFlow
import app.library.DownloadedEpisodesQuery
import app.library.PendingSelectionParser
import app.titles5.DownloadRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.LocalEpisodeInfo
import java.io.File

/**
 * Получение эпизодов - загрузка или локальные файлы
 */
internal class SyncEpisodeFiles(
    private val playlist: PlayerSetup,
    private val animeInfo: AnimeInfo,
    private val episodeNumber: Int,
) {
    suspend fun fetch(scope: ProducerScope<Any?>) {
        val repository = (playlist.downloadUseCase as DownloadRepositoryImpl).downloadRepository as PendingSelectionParser
        // The repository query runs on Dispatchers.IO, which keeps the lookup off the calling
        // dispatcher.
        val localEpisodes: List<LocalEpisodeInfo> = withContext(Dispatchers.IO) {
            DownloadedEpisodesQuery(repository, animeInfo.url, episodeNumber)()
        }

        val validLocalEpisodes = localEpisodes
            .filter { File(it.localFilePath).exists() }

        // Если есть локальные файлы, используем их, иначе загружаем
        if (validLocalEpisodes.isNotEmpty()) {
            val episode = PlayerSetup.buildLocalEpisode(
                playlist, episodeNumber, validLocalEpisodes
            )
            scope.send(SelectEpisodeAction(episode))
            // The follow-up flow uses the built episode's own number rather than the requested
            // episodeNumber.
            EpisodeItemsFlow(playlist.episodeFlow(episode.episodeNumber, animeInfo), 2)
                .collect(EpisodeCollector(ChannelSender(scope, 9), episode, playlist, 5))
        } else {
            playlist.episodeFlow(episodeNumber, animeInfo).collect(ChannelSender(scope, 10))
        }
    }
}
