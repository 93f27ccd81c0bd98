/*
 * On a VideoEndedEvent, sends ScrollToListPosition with the given index to the scope; any other
 * event sends nothing.
 */
package fenbevel

import app.player.actions.ScrollToListPosition
import app.player.actions.UiEvent as StoriesEvent
import app.player.actions.VideoEndedEvent
import kotlinx.coroutines.channels.ProducerScope

suspend fun scrollToIndexOnEvent(event: StoriesEvent, scope: ProducerScope<Any>, index: Int) {
    if (event is VideoEndedEvent) {
        scope.send(ScrollToListPosition(index))
    }
}
