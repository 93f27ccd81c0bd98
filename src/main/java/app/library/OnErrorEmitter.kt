/*
 * Emits an empty list whatever the error, ignoring the throwable.
 */
package app.library

import kotlinx.coroutines.flow.FlowCollector

internal class OnErrorEmitter {
    suspend operator fun <T> invoke(collector: FlowCollector<List<T>>, error: Throwable?) {
        collector.emit(emptyList())
    }
}
