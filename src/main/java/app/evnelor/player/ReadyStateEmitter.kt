/*
 * Sends the single loading action instance to the channel once per emit call.
 */
package app.evnelor.player

import app.calendar.CoubAction
import app.calendar.CoubsLoading
import kotlinx.coroutines.channels.ProducerScope

internal class ReadyStateEmitter(
    private val sink: ProducerScope<CoubAction>,
) {
    suspend fun emit() {
        sink.send(CoubsLoading.INSTANCE)
    }
}
