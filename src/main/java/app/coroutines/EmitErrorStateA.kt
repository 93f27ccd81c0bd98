/*
 * Emits a single MonetizationState.Error into the given collector and returns.
 */
package app.coroutines

import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.advertising.models.MonetizationState

internal suspend fun EmitErrorStateA(collector: FlowCollector<MonetizationState>) {
    collector.emit(MonetizationState.Error)
}
