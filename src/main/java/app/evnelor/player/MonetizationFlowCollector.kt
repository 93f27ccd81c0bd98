/*
 * Passes each emitted value downstream after reshaping it, with the reshaping chosen by kind.
 * Kinds 0 and other wrap Content data into two differently typed update actions keyed by key. Kind
 * 1 instead looks key up in a map and sends that entry.
 */
package app.evnelor.player

import app.calendar.UpdateMonetizationData
import app.player.actions.UpdateMonetizationData as MonetizationDataLoaded
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.advertising.models.MonetizationState

/** One pipeline, three roles via [kind]. */
class MonetizationFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val key: String,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Any value that is not Content is sent with null data rather than dropped.
            0 -> downstream.emit(UpdateMonetizationData(key, (value as? MonetizationState.Content)?.data))
            // Entry for [key] from a map of maps, empty when absent.
            1 -> downstream.emit(
                (value as Map<String, Map<Any?, Any?>>)[key].orEmpty()
            )
            else -> downstream.emit(MonetizationDataLoaded(key, (value as? MonetizationState.Content)?.data))
        }
    }
}
