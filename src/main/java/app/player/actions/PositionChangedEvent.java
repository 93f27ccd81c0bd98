/*
 * UI event carrying one int position. Equality and hashing use only that int, so two events for
 * the same position are interchangeable as keys or set members.
 */
package app.player.actions;

import app.text.StringBuilderUtils;

public final class PositionChangedEvent implements UiEvent {
    public final int position;

    /**
     * Any int is accepted, including negatives, because the constructor does no range check.
     */
    public PositionChangedEvent(int i) {
        this.position = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PositionChangedEvent)) {
            return false;
        }
        return this.position == ((PositionChangedEvent) obj).position;
    }

    public final int hashCode() {
        return Integer.hashCode(this.position);
    }

    public final String toString() {
        // For example, position 3 prints as PositionChanged(position=3).
        return StringBuilderUtils.appendIntAndClose(new StringBuilder("PositionChanged(position="), this.position, ")");
    }
}
