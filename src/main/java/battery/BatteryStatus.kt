package battery

/** The battery's state as the player's battery receiver reads it: BatteryInfo under the name the receivers use. */
typealias BatteryStatus = BatteryInfo
