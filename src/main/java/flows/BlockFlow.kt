package flows

import actions.FavoriteInfoLoader
import actions.TitleDownloadWorker
import actions.TitleInfoEmitter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow whose body is one of the downloaded list handler's blocks (actions.ActionReducer
 * builds it over TitleInfoEmitter, TitleDownloadWorker and FavoriteInfoLoader): each collection
 * runs the block with the collector. It stood nowhere; written from ActionReducer's calls.
 */
@Suppress("UNCHECKED_CAST")
class BlockFlow(private val block: Any) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (block) {
            is TitleInfoEmitter -> block.run(collector as FlowCollector<app.downloaded.list.ListResult>)
            is TitleDownloadWorker -> block.run(collector as FlowCollector<app.downloaded.list.ListResult>)
            is FavoriteInfoLoader -> block.run(collector as FlowCollector<app.downloaded.list.FavoriteToggled>)
        }
    }
}
