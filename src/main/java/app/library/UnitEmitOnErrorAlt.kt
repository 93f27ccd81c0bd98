/*
 * Recovers a failing title-list flow by emitting a single empty list to the collector, whatever
 * the error, without rethrowing it.
 */
package app.library

import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem as SimpleTitleInfo

class UnitEmitOnErrorAlt : suspend (FlowCollector<List<SimpleTitleInfo>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<SimpleTitleInfo>>, thr: Throwable) {
        collector.emit(emptyList())
    }
}
