package app.library

import app.flow.EpisodeCollector
import android.support.v4.media.PlayerSetup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.commons_kotlin.LoadableData
import ru.bramemex.aniblast.domain.models.Episode

/**
 * The site's answers for a downloaded episode (kind 2, ShowEpisodeLoading) as that episode with the
 * site's playlists after its own, as EpisodeCollector (kind 5) merges them. Stood nowhere; written
 * from its caller.
 */
class SelectedEpisodeFlow(
    private val upstream: Flow<*>,
    private val episode: Episode,
    private val playlist: PlayerSetup,
    private val kind: Int,
) : Flow<Episode> {
    override suspend fun collect(collector: FlowCollector<Episode>) {
        upstream.collect(EpisodeCollector({ collector.emit((it as LoadableData.Success<*>).data as Episode) }, episode, playlist, 5))
    }
}
