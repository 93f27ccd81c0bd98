package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import monetization.MonetizationManager
import ru.bramemex.aniblast.advertising.models.MonetizationState
import x7.h_2
import java.util.LinkedList

internal suspend fun AdConfigChainCoroutine(
    configHolder: MonetizationManager,
    adConfigs: LinkedList<Flow<MonetizationState>>,
    collector: FlowCollector<MonetizationState>,
) {
    // Removes the head and throws NoSuchElementException on an empty list; h_2 gets the shortened
    // list.
    val nextConfig = adConfigs.pop()
    val chain = h_2(collector, configHolder, adConfigs, 2)
    nextConfig.collect(chain)
}
