/*
 * Emits the single ContentLoading instance to the given collector on each call.
 */
package app.reader

import kotlinx.coroutines.flow.FlowCollector
import reader.ContentLoading

internal class UnitEmitter {
    suspend fun emit(collector: FlowCollector<ContentLoading>) {
        collector.emit(ContentLoading.INSTANCE)
    }
}
