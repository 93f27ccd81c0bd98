/*
 * Registers a receiver for minute ticks, clock changes and time zone changes, and sends the
 * current wall-clock time once if registration succeeded. It then suspends until the channel
 * closes, and UnregisterReceiverTask mode 1 removes the receiver.
 */
package app.receiver

import android.content.Intent
import android.content.IntentFilter
import broadcast.EventReceiver
import compat.ColorConstants
import app.context.AppContextHolder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class TimeChangeCollector(private val service: AppContextHolder) {

    suspend fun collect(scope: ProducerScope<Long>) {
        val receiver = EventReceiver(9, scope)
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        val result =
            runCatching { ColorConstants.registerReceiver(service.context, receiver, filter) }
        val wasSuccessful = result.isSuccess
        if (wasSuccessful) {
            // The initial send gives collectors a value without waiting for a broadcast.
            scope.trySend(System.currentTimeMillis())
        }
        scope.awaitClose(UnregisterReceiverTask(wasSuccessful, scope, service, receiver, 1))
    }
}
