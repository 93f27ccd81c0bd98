/*
 * Sends the given list into the channel wrapped as ContentLoaded.
 */
package actions

import app.downloaded.list.ContentLoaded
import kotlinx.coroutines.channels.ProducerScope

class EmitListItems(private val bus: ProducerScope<Any>) {
    suspend fun run(items: List<*>) { bus.send(ContentLoaded(items)) }
}
