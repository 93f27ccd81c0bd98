/*
 * Emits one MonetizationState.Error into the collector; the Yandex flow uses it as its catch
 * fallback.
 */
package app.coroutines

import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.advertising.models.MonetizationState

internal suspend fun EmitErrorStateB(collector: FlowCollector<MonetizationState>) {
    collector.emit(MonetizationState.Error)
}
