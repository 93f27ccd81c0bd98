package app.paging

import app.ui.action.LastEpisodeViewedLoaded
import app.state.MappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.AnimeInfo

/**
 * The anime's last watched video as the title page's LastEpisodeViewedLoaded (TitleSaveAction's
 * step 0; kind 9): its episode number (app.state.MappingCollector case 8) kept within the title's
 * episodes (app.paging.MultiBranchFlowCollector case 13, a hub that stays out). It stood nowhere;
 * written from its caller.
 */
class TitleInfoFlow(private val upstream: Flow<*>, private val kind: Int, private val info: AnimeInfo) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        flow<Any?> { (upstream as Flow<Any?>).collect(MappingCollector(this, 8)) }.collect { value ->
            val lastEpisode = value as Int?
            // With no episode count known, the upper bound is 1. A null value stays null; otherwise
            // it is kept between 1 and the last episode.
            val upper = info.episodesCount?.lastEpisode ?: 1
            collector.emit(LastEpisodeViewedLoaded(lastEpisode?.coerceAtLeast(1)?.coerceAtMost(upper), lastEpisode != null))
        }
    }
}
