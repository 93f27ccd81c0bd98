/*
 * ListEvent carrying one int position, with equality and hash taken from that int alone; any
 * value, including a negative one, is accepted.
 */
package app.calendar;

import app.text.StringBuilderUtils;

public final class ForceScrollToPosition implements ListEvent {
    public final int position;

    public ForceScrollToPosition(int position) {
        this.position = position;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForceScrollToPosition)) {
            return false;
        }
        ForceScrollToPosition forceScrollToPosition = (ForceScrollToPosition) obj;
        return this.position == forceScrollToPosition.position;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so position 5 hashes to 5 and events with
        // equal positions collide as they should.
        return Integer.hashCode(this.position);
    }

    public String toString() {
        return StringBuilderUtils.appendInt(new StringBuilder("ForceScrollToPosition(position="), this.position, ")");
    }
}
