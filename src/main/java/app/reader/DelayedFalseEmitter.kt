/*
 * Waits 300 ms, then emits an UpdateScrollState carrying false.
 */
package app.reader

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import reader.UpdateScrollState

internal suspend fun FlowCollector<Any>.emitDelayedFalse() {
    delay(300)
    emit(UpdateScrollState(false))
}
