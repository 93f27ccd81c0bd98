package app.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class TransformCollector2(
    private val value: Any?,
    private val flow: Flow<Any?>,
    private val transform: suspend (Any?, Any?) -> Any?
) : suspend (FlowCollector<Any?>) -> Unit {
    // Emits the initial value, then lets ScanCollector fold upstream values into the accumulator
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Seeded with the initial value before collection starts, so the first upstream value is
        // folded into it.
        val accumulator = Ref.ObjectRef<Any?>()
        accumulator.element = value
        // Sent before upstream is collected, so collectors get it even when the flow is empty.
        collector.emit(value)
        flow.collect(ScanCollector(accumulator, transform, collector))
    }
}
