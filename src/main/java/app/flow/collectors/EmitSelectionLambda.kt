/*
 * Emits one empty list into whatever flow collector it is invoked with.
 */
package app.flow.collectors

import kotlinx.coroutines.flow.FlowCollector

class EmitSelectionLambda : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        (collector as FlowCollector<Any?>).emit(emptyList<Nothing>())
    }
}
