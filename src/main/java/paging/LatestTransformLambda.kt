package paging

import app.calendar.flows.FetchUpdater
import app.list.event.ClickAction
import app.list.event.TitleListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

/**
 * transformLatest's step of the catalogue store's latest-only actions (ConditionalFlowLambda, label
 * 2): the action's results with the state it meets from [fetcher], dropped when the next one comes.
 */
class LatestTransformLambda(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val updater: FetchUpdater,
    private val fetcher: () -> Any?,
    @Suppress("UNUSED_PARAMETER") label: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, action: Any?) =
        collector.emitAll(updater.update(action as ClickAction, fetcher() as TitleListState) as Flow<Any?>)
}
