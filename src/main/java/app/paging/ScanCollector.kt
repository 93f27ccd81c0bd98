/*
 * Running fold: transform combines each value with the accumulator held in the ref.
 */
package app.paging

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ScanCollector(val accumulatorRef: Ref.ObjectRef<Any?>, val transform: suspend (Any?, Any?) -> Any?, val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        accumulatorRef.element = transform(this.accumulatorRef.element, value)
        // Each new accumulator replaces the old and goes downstream.
        downstream.emit(this.accumulatorRef.element)
    }
}
