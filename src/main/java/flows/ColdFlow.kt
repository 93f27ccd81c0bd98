package flows

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx.coroutines' flow { } builder as a class: a cold flow that runs block for each collector.
 * The files build it with their own suspend lambdas.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ColdFlow<T>(private val block: suspend FlowCollector<T>.() -> Unit) : AbstractFlow<T>() {
    override suspend fun collectSafely(collector: FlowCollector<T>) {
        collector.block()
    }
}
