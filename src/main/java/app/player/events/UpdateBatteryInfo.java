/*
 * Player action wrapping one BatteryInfo object. Its hash and text come from that object, and
 * equality compares it.
 */
package app.player.events;

import battery.BatteryInfo;

public final class UpdateBatteryInfo implements PlayerAction {
    public final BatteryInfo info;

    public UpdateBatteryInfo(BatteryInfo info) {
        i5.f_2.s(info, "info");
        this.info = info;
    }


    public final BatteryInfo getInfo() {
        return this.info;
    }


    @Override
    public String toString() {
        return "UpdateBatteryInfo(info=" + this.info + ')';
    }

    @Override
    public int hashCode() {
        // info is dereferenced directly here, so the action needs a non-null info to be hashed.
        // The result is the info's own hash with no mixing.
        return this.info.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateBatteryInfo)) {
            return false;
        }
        UpdateBatteryInfo that = (UpdateBatteryInfo) other;

        if (!i5.f_2.c(this.info, that.info)) {
            return false;
        }

        return true;
    }
}
