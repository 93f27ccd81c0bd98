/*
 * UI event carrying one kotlin LongRange, with equality and hashing taken from that range.
 */
package app.player.events;

import kotlin.ranges.LongRange;

public final class SkipFragmentClick implements UiEvent {
    /**
     * This field is dereferenced in hashCode, so it must be non-null before the event is hashed.
     * toString prints it through the range's own text form.
     */
    public final LongRange range;

    public SkipFragmentClick(LongRange range) {
        this.range = range;
    }


    @Override
    public String toString() {
        return "SkipFragmentClick(range=" + this.range + ')';
    }

    @Override
    public int hashCode() {
        // As the only field, the event hashes exactly as its LongRange does, with no extra
        // mixing.
        return this.range.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SkipFragmentClick)) {
            return false;
        }

        SkipFragmentClick that = (SkipFragmentClick) other;
        if (!i5.f_2.c(this.range, that.range)) {
            return false;
        }

        return true;
    }
}
