/*
 * Player action carrying a millisecond time value; two actions are equal when their times match.
 */
package app.player.events;

import app.text.StringBuilderUtils;

/** Updates the clock time. */
public final class UpdateClockTime implements PlayerAction {
    public final long timeMs;

    public UpdateClockTime(long timeMs) {
        this.timeMs = timeMs;
    }


    public final long getTimeMs() {
        return this.timeMs;
    }


    @Override
    public String toString() {
        return StringBuilderUtils.closeWithLong(new StringBuilder().append("UpdateClockTime(timeMs="), this.timeMs, ")");
    }

    @Override
    public int hashCode() {
        // Folds the high and low 32 bits together by XOR. For example, 4294967297 (2^32 + 1)
        // hashes to 1 ^ 1 = 0, while small non-negative times hash to themselves.
        return Long.hashCode(this.timeMs);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateClockTime)) {
            return false;
        }

        UpdateClockTime that = (UpdateClockTime) other;
        return this.timeMs == that.timeMs;
    }
}
