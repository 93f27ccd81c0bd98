/*
 * Begins loading by emitting the init effect, then forwards every effect of the bundle's sync flow
 * until that flow completes.
 */
package fenbevel

import app.calendar2.GroupedCalendarFlowFactory
import app.monetization2.AdConfigBundle
import app.monetization2.syncFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.player.actions.Effect
import app.player.actions.InitEffect
import app.player.actions.StoriesState

suspend fun FlowCollector<Effect<StoriesState>>.emitLoading(cacheHolder: GroupedCalendarFlowFactory) {
    emit(InitEffect.INSTANCE)
    // The cast throws unless the source is an AdConfigBundle.
    val bundle = cacheHolder.source as AdConfigBundle

    emitAll(bundle.syncFlow())

}
