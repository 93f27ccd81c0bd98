package app.paging

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that sits between the upstream flow and the downstream collector.
 *
 * The first value is stored as it is. Every later value is combined with the
 * stored one by [transform]. The stored value is then emitted downstream.
 */
/** Marks a [TransformCollector] that has stored no value yet. */
internal val UNINITIALIZED = Any()

class TransformCollector(
    private val valueRef: Ref.ObjectRef<Any?>,
    private val transform: suspend (Any?, Any?) -> Any?,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        var next = value
        // Identity check against the sentinel, so a first value of null still counts as stored and
        // later values get combined with it.
        if (valueRef.element !== UNINITIALIZED) {
            next = transform(valueRef.element, value)
        }
        // Stored before emitting, so the next value is combined with the same value that was just
        // sent downstream.
        valueRef.element = next
        downstream.emit(valueRef.element)
    }
}
