package app.loading

import app.player.events.ContentLoading
import android.support.v4.media.PlayerSetup
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.AnimeInfo

/**
 * Runs as the episode's load starts (EpisodeLoadingFlow, FetchLocalEpisodes): the screen shows the
 * loading state before the site answers. Stood nowhere; written from its caller.
 */
class EpisodeLoadingHook(
    private val playlist: PlayerSetup,
    private val animeInfo: AnimeInfo?,
    private val episodeNumber: Int?,
    private val continuation: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(ContentLoading)
    }
}
