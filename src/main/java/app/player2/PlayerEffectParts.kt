package app.player2

import android.support.v4.media.PlayerSetup

import app.titles5.DownloadRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.DownloadStatus

/*
 * The parts that the player store's source (EpisodeLoadSuspend) names and that stood nowhere:
 * the title's downloads, mapped (MappedFlow kind 1) to the numbers of its downloaded episodes, and
 * the episode's load (ItemStreamer: FetchLocalEpisodes, as the handler's OnNewIntent loads it).
 */

/** The title's episodes with their download status. */
fun DownloadRepositoryImpl.stream(animeUrl: String): Flow<Map<Int, DownloadStatus>> = observeAnime(animeUrl)

/** An upstream mapped by kind: 1 gives the numbers of the episodes whose download is done. */
class MappedFlow(upstream: Flow<*>, kind: Int) : Flow<Any?> by upstream.map({ value ->
    when (kind) {
        1 -> (value as Map<*, *>).filterValues { it == DownloadStatus.DONE }.keys.map { it as Int }.toSet()
        else -> value
    }
})

/** The episode's load from the site or its downloaded file. */
internal fun ItemStreamer(title: AnimeInfo, episodeIndex: Int, mediaSession: PlayerSetup) =
    FetchLocalEpisodes(title, episodeIndex, mediaSession, null)

/** The next episode's load (NextEpisodeLambda): FetchLocalEpisodes for that episode. */
internal fun NextEpisodeLoadLambda(animeInfo: AnimeInfo?, episodeNumber: Int?, controller: PlayerSetup, state: app.player.events.VideoPlayerState?, continuation: Any?) =
    FetchLocalEpisodes(animeInfo, episodeNumber, controller, state)
