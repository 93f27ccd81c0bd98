package app.state

import app.calendar.CalendarDetailsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * A store's state flow mapped for its screen; kind 8: the coub feed's CalendarDetailsState to its
 * view state, a value equal to the last one dropped.
 */
class IndexedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.map { (it as CalendarDetailsState).viewState }.distinctUntilChanged().collect(collector)
    }
}
