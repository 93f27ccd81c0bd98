/*
 * Adapts StoriesActionHandler to a function type, passing each event to handle.
 */
package fenbevel

import app.player.actions.UiEvent

class HandlerFunctionReference(private val handler: StoriesActionHandler): (UiEvent) -> Unit{
    override fun invoke(event: UiEvent) {
        handler.handle(event)
    }
}
