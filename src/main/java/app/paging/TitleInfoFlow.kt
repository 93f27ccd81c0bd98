package app.paging

import app.state.MappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.AnimeInfo

/**
 * The anime's last watched video as the title page's LastEpisodeViewedLoaded (TitleSaveAction's
 * step 0; kind 9): its episode number (app.state.MappingCollector case 8) kept within the title's
 * episodes by MultiBranchFlowCollector's branch 13. It stood nowhere; written from its caller.
 */
class TitleInfoFlow(private val upstream: Flow<*>, private val kind: Int, private val info: AnimeInfo) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        flow<Any?> { (upstream as Flow<Any?>).collect(MappingCollector(this, 8)) }.collect(MultiBranchFlowCollector(collector, 13, info))
    }
}
