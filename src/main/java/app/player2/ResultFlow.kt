package app.player2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An upstream whose values go through MappedFlowCollector of the same kind (PlayerSetup.nextEpisodeFlow:
 * 3 keeps the loaded episodes, 4 makes each the next episode's action; SyncEpisodeFiles builds it as
 * EpisodeItemsFlow with kind 2). Stood nowhere; written from its callers.
 */
open class ResultFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(MappedFlowCollector(collector, kind))
    }
}

/** ResultFlow under the name ShowEpisodeLoading builds it by. */
typealias EpisodeItemsFlow = ResultFlow
