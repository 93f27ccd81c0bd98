/*
 * Player action carrying one visibility flag for the next button, available both as a public field
 * and through a getter.
 */
package app.player.events;

import app.tasks.BooleanFormatUtils;

public final class UpdateNextButtonVisibility implements PlayerAction {
    public final boolean isVisible;

    public UpdateNextButtonVisibility(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }


    @Override
    public String toString() {
        // Hands the prefixed builder, the flag and the closing text to the helper.
        return BooleanFormatUtils.appendBoolean(new StringBuilder().append("UpdateNextButtonVisibility(isVisible="), this.isVisible, ")");
    }

    @Override
    public int hashCode() {
        // Only two hashes occur: 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isVisible);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateNextButtonVisibility)) {
            return false;
        }

        UpdateNextButtonVisibility that = (UpdateNextButtonVisibility) other;
        return this.isVisible == that.isVisible;
    }
}
