/*
 * Wraps an upstream flow: branch 0 collects it through CountCollector, and any other branch drops
 * its first count values.
 */
package app.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class IndexedFlow(
    val upstream: Flow<Any?>,
    val count: Int,
    val branch: Int,
) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) { when (branch) {
        0 -> upstream.collect(CountCollector(count, 1, collector))
        else -> {
            // Stops growing at count; with count 2, values a, b, c emit only c, and count zero or
            // below emits all.
            val counter = Ref.IntRef()
            upstream.collect { value ->
                if (counter.element >= count) collector.emit(value) else counter.element++
            }
        }
    } }
}
