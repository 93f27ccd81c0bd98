package app.flow

import android.support.v4.media.PlayerSetup
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.commons_kotlin.LoadableData
import ru.bramemex.aniblast.domain.models.Episode

/**
 * The site's answer for an episode that is also downloaded (SyncEpisodeFiles, kind 5): the
 * downloaded episode with the site's playlists after its own, as a loaded result. Stood nowhere;
 * written from its caller.
 */
class EpisodeCollector(
    private val downstream: FlowCollector<Any?>,
    private val episode: Episode,
    private val playlist: PlayerSetup,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val remote = (value as LoadableData.Success<*>).data as Episode
        val local = episode.playlist.map { it.voiceActing }.toSet()
        downstream.emit(LoadableData.Success(episode.copy(playlist = episode.playlist + remote.playlist.filter { it.voiceActing !in local })))
    }
}
