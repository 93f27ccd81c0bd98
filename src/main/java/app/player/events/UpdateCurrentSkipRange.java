/*
 * Player action carrying an optional LongRange for the current skip range. Unlike
 * SkipFragmentClick, its hash copes with a missing range.
 */
package app.player.events;

import kotlin.ranges.LongRange;

public final class UpdateCurrentSkipRange implements PlayerAction {
    /**
     * May be null; the getter returns the field unchanged.
     */
    public final LongRange range;

    public UpdateCurrentSkipRange(LongRange range) {
        this.range = range;
    }


    public final LongRange getRange() {
        return this.range;
    }


    @Override
    public String toString() {
        return "UpdateCurrentSkipRange(range=" + this.range + ')';
    }

    @Override
    public int hashCode() {
        // A null range hashes to 0, so an action without a range can still be hashed.
        return this.range == null ? 0 : this.range.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateCurrentSkipRange)) {
            return false;
        }
        UpdateCurrentSkipRange that = (UpdateCurrentSkipRange) other;

        if (!i5.f_2.c(this.range, that.range)) {
            return false;
        }

        return true;
    }
}
