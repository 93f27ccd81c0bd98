/*
 * Serves as the awaitClose cleanup for the battery and time collectors. Mode 0 unregisters a
 * BatteryReceiver, and any other mode an EventReceiver, but only when registration had succeeded.
 * Errors thrown while unregistering are swallowed.
 */
package app.receiver

import android.content.BroadcastReceiver
import broadcast.EventReceiver
import app.context.AppContextHolder
import kotlinx.coroutines.channels.ProducerScope
import receivers.BatteryReceiver

internal class UnregisterReceiverTask(
    private val shouldUnregister: Boolean,
    sink: ProducerScope<*>,
    private val owner: AppContextHolder,
    private val receiver: BroadcastReceiver,
    private val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> unregister()
            else -> unregister()
        }
    }

    private fun unregister() {
        when (mode) {
            0 -> {
                if (shouldUnregister) {
                    // The cast sits outside runCatching, so a receiver whose class does not match
                    // the mode throws instead of being ignored.
                    val batteryReceiver = receiver as BatteryReceiver
                    runCatching { owner.context.unregisterReceiver(batteryReceiver) }
                }
            }
            else -> {
                if (shouldUnregister) {
                    val eventReceiver = receiver as EventReceiver
                    runCatching { owner.context.unregisterReceiver(eventReceiver) }
                }
            }
        }
    }
}
