/*
 * Sends the shared ContentLoading instance into the given producer channel.
 */
package actions

import app.downloaded.list.ContentLoading
import kotlinx.coroutines.channels.ProducerScope

class EmitRefreshSignal(private val bus: ProducerScope<Any>) {
    suspend fun run() { bus.send(ContentLoading.INSTANCE) }
}
