package battery

/**
 * The battery's charge in percent and whether it is charging, as the player's clock line shows it.
 */
data class BatteryInfo(val level: Int, val isCharging: Boolean)
