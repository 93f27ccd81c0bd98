/*
 * Action carrying a single int position; two instances are equal exactly when their positions
 * match, and the hash and text form follow the same value, so a repeated position produces an
 * equal action.
 */
package app.download.action;

import app.text.StringBuilderUtils;

public final class UpdateCurrentPosition implements Action {
    public final int position;

    public UpdateCurrentPosition(int position) {
        this.position = position;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof UpdateCurrentPosition) && this.position == ((UpdateCurrentPosition) obj).position) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.position);
    }

    public final String toString() {
        return StringBuilderUtils.appendInt(new StringBuilder("UpdateCurrentPosition(position="), this.position, ")");
    }
}
