package flow

import X6.i_2
import app.list.event.ClickAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import kotlin.coroutines.Continuation

/**
 * The catalogue store's actions split in two by [key] (TitleActionProcessor.launch: the query and
 * load-state changes, ContentStateFilter, apart from the rest): each group is emitted once, as an
 * X6.i_2 of its key and its actions, when its first action comes; the groups end with the actions.
 * It stood nowhere; written from its caller.
 */
class PageEntry(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val key: (ClickAction) -> Boolean,
    private val actions: Flow<*>,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val groups = HashMap<Boolean, Channel<Any?>>()
        try {
            actions.collect { action ->
                val latest = key(action as ClickAction)
                val group = groups.getOrPut(latest) {
                    Channel<Any?>(Channel.UNLIMITED).also { collector.emit(i_2(latest, it.receiveAsFlow())) }
                }
                group.send(action)
            }
        } finally {
            groups.values.forEach { it.close() }
        }
    }
}
