package app.evnelor.player

import app.calendar.CalendarDetailsState
import app.calendar.LoadState
import app.calendar.PositionChanged
import app.calendar.SetCoubVideo2
import app.calendar.UpdateCurrentPosition
import app.calendar2.ActionEffectHandler
import app.feed.Coub
import kotlinx.coroutines.channels.ProducerScope
import w7.FlowSink
import w7.FlowSinkImpl

/**
 * The coub feed's focus (ActionEffectHandler kind 1's PositionChanged; it stood nowhere, written
 * from its caller): the snapped row becomes the focused one; a clip there has its video resolved
 * (fetched from the site when it has none), which sets it into the feed's player; an ad slot
 * clears the player. The last row focused asks for the feed's next page (CoubFeedLoader at the
 * state's next link) while none is loading.
 */
class PositionChangedBlock(
    private val action: Any?,
    private val state: CalendarDetailsState,
    private val handler: ActionEffectHandler,
    continuation: Any?,
) : suspend (FlowSink) -> Unit {
    override suspend fun invoke(scope: FlowSink) {
        val position = (action as PositionChanged).position
        scope.emit(UpdateCurrentPosition(position))
        when (val item = state.itemTypes.getOrNull(position)) {
            is Coub -> CoubVideoResolver(state.coubs.find { it.url == item.url }, handler.source as CoubFeedBuilder).resolve(scope)
            else -> scope.emit(SetCoubVideo2(null))
        }
        val nextUrl = state.nextUrl
        if (position == state.itemTypes.lastIndex && !nextUrl.isNullOrEmpty() && state.loadingState != LoadState.LOADING) {
            @Suppress("UNCHECKED_CAST")
            (CoubFeedLoader(handler.source as CoubFeedBuilder, nextUrl, null) as suspend (ProducerScope<Any?>) -> Unit)((scope as FlowSinkImpl).scope)
        }
    }
}
