/*
 * Singleton predicate that is true only for UI events that are VideoLoadingChangeEvent instances.
 */
package fenbevel

import app.player.actions.UiEvent
import app.player.actions.VideoLoadingChangeEvent

object IsActionPredicate : (UiEvent) -> Boolean {

   override fun invoke(action: UiEvent): Boolean {
      return action is VideoLoadingChangeEvent
   }
}
