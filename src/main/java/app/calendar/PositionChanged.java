/*
 * ZalveLixAction carrying one int position; two events are equal exactly when their positions
 * match, and the hash is the position itself.
 */
package app.calendar;

import app.text.StringBuilderUtils;

public final class PositionChanged implements ZalveLixAction {
    public final int position;

    /**
     * No range check is done, so negative or out-of-list positions pass through unchanged.
     */
    public PositionChanged(int position) {
        this.position = position;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PositionChanged)) {
            return false;
        }
        PositionChanged positionChanged = (PositionChanged) obj;
        return this.position == positionChanged.position;
    }

    public final int hashCode() {
        return Integer.hashCode(this.position);
    }

    public String toString() {
        return StringBuilderUtils.appendInt(new StringBuilder("PositionChanged(position="), this.position, ")");
    }
}
