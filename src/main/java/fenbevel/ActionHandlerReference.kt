/*
 * Adapts a producer scope into a suspending function that sends each stories UI event into its
 * channel.
 */
package fenbevel

import app.player.actions.UiEvent as StoriesEvent
import kotlinx.coroutines.channels.ProducerScope

class ActionHandlerReference(
   private val receiver: ProducerScope<StoriesEvent>,
) : suspend (StoriesEvent) -> Unit {

   override suspend fun invoke(action: StoriesEvent) {
      receiver.send(action)
   }
}
