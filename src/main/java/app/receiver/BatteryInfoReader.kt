package app.receiver

import android.content.Intent
import android.os.BatteryManager
import app.context.AppContextHolder
import battery.BatteryInfo

/**
 * The battery's state of a battery broadcast (its level in percent of its scale, charging when
 * charging or full); null without a broadcast. Written from its callers (BatteryStatusCollector,
 * receivers.BatteryReceiver).
 */
fun AppContextHolder.batteryInfo(intent: Intent?): BatteryInfo? {
    if (intent == null) return null
    val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
    val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
    if (level < 0 || scale <= 0) return null
    val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
    val charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
    return BatteryInfo(level * 100 / scale, charging)
}
