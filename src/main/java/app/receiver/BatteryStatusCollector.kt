/*
 * Feeds battery statuses into a producer channel. It registers a receiver for battery-changed
 * broadcasts and sends the status built from the intent the registration returns. It then suspends
 * until the channel closes, and UnregisterReceiverTask mode 0 removes the receiver.
 */
package app.receiver

import android.content.Intent
import android.content.IntentFilter
import battery.BatteryStatus
import compat.ColorConstants
import app.context.AppContextHolder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import receivers.BatteryReceiver

class BatteryStatusCollector(private val service: AppContextHolder) {

    suspend fun collect(scope: ProducerScope<BatteryStatus>) {
        val receiver = BatteryReceiver(service, scope)
        val result =
            runCatching { ColorConstants.registerReceiver(service.context, receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) }
        // A failed registration sends nothing and tells the cleanup task to skip unregistering.
        val wasSuccessful = result.isSuccess
        if (wasSuccessful) {
            val sendEvent = service.batteryInfo(result.getOrNull() as Intent?)
            if (sendEvent != null) {
                scope.trySend(sendEvent)
            }
        }
        scope.awaitClose(UnregisterReceiverTask(wasSuccessful, scope, service, receiver, 0))
    }
}
