package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.context.AppContextHolder
import app.receiver.batteryInfo
import battery.BatteryStatus
import kotlinx.coroutines.channels.ProducerScope

/**
 * The player's battery receiver: each battery change goes to the flow as the battery's state.
 * Stood nowhere; written from its caller (app.receiver.BatteryStatusCollector).
 */
class BatteryReceiver(private val service: AppContextHolder, private val scope: ProducerScope<BatteryStatus>) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        service.batteryInfo(intent)?.let { scope.trySend(it) }
    }
}
