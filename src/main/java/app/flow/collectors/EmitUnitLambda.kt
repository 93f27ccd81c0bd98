/*
 * Emits the shared CloseSheet instance into the collector it is invoked with, once per call.
 */
package app.flow.collectors

import app.favorites3.CloseSheet
import kotlinx.coroutines.flow.FlowCollector

class EmitUnitLambda : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        (collector as FlowCollector<Any?>).emit(CloseSheet.INSTANCE)
    }
}
