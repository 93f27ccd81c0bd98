package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.channels.ProducerScope

/**
 * A receiver that hands a broadcast on to a flow; kind 9 (the player's clock: time tick, time and
 * time zone changes) sends the current time. Stood nowhere; written from its caller
 * (app.receiver.TimeChangeCollector).
 */
class EventReceiver(private val kind: Int, private val scope: ProducerScope<Long>) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            9 -> scope.trySend(System.currentTimeMillis())
        }
    }
}
