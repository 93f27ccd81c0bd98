package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.core.TaggedHolder as MonetizationManager
import ru.bramemex.aniblast.advertising.models.MonetizationState
import java.util.LinkedList

internal suspend fun AdConfigChainCoroutine(
    configHolder: MonetizationManager,
    adConfigs: LinkedList<Flow<MonetizationState>>,
    collector: FlowCollector<MonetizationState>,
) {
    // Removes the head and throws NoSuchElementException on an empty list; the chain gets the
    // shortened list. An Error of a source moves on to the next one; the last source's states,
    // and every other state, go to the collector.
    val nextConfig = adConfigs.pop()
    val chain = FlowCollector<MonetizationState> { state ->
        if (state is MonetizationState.Error && adConfigs.isNotEmpty()) {
            AdConfigChainCoroutine(configHolder, adConfigs, collector)
        } else {
            collector.emit(state)
        }
    }
    nextConfig.collect(chain)
}
