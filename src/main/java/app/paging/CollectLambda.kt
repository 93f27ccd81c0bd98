package app.paging

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [flow] through a [TransformCollector] that accumulates the values
 * with [transform] and emits each accumulated value to the collector.
 */
class CollectLambda(
    private val flow: Flow<Any?>,
    private val transform: suspend (Any?, Any?) -> Any?,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(p1: FlowCollector<Any?>) {
        // A new ref for each call, so each collection starts with nothing stored.
        val valueRef = Ref.ObjectRef<Any?>()
        // The sentinel lets the first value pass through unchanged. Only later values go through
        // the transform.
        valueRef.element = UNINITIALIZED
        val collector = TransformCollector(valueRef, transform, p1)
        flow.collect(collector)
    }
}
