/*
 * Sends a SetNextEpisodeTimerValue carrying the stored progress into the sink's channel, then
 * suspends for one second before returning.
 */
package app.player2

import app.player.events.SetNextEpisodeTimerValue
import kotlinx.coroutines.delay
import w7.FlowSink
import w7.FlowSinkImpl

class DelayedEmitLambda(
    private val sink: FlowSink,
    private val progress: Int,
) {
    suspend fun invoke() {
        (sink as FlowSinkImpl).channel.send(SetNextEpisodeTimerValue(progress))
        delay(1000)
    }
}
