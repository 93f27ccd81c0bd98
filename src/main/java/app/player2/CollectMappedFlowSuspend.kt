/*
 * Collects the upstream flow through MappedFlowCollector with kind 1, so each pair reaches the
 * collector as its first element and then its second.
 */
package app.player2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectMappedFlowSuspend(val upstream: Flow<Any?>) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // emits both parts of every upstream pair
        upstream.collect(MappedFlowCollector(collector, 1))
    }
}
