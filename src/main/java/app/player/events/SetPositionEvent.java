/*
 * A player action that carries a target time as a long. Two events are equal exactly when their
 * times match.
 */
package app.player.events;

import app.text.StringBuilderUtils;

public final class SetPositionEvent implements PlayerAction {
    public final long time;

    public SetPositionEvent(long j) {
        this.time = j;
    }

    @Override
    public final int hashCode() {
        // Hashes only the time, the same single field equals compares, so equal events always
        // share a hash.
        return Long.hashCode(this.time);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.closeWithLong(new StringBuilder("SetPosition(time="), this.time, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SetPositionEvent) && this.time == ((SetPositionEvent) other).time;
    }
}
