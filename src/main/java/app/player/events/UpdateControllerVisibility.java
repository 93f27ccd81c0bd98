/*
 * Player action carrying one visibility flag for the controller, with value equality on that flag.
 */
package app.player.events;

import app.tasks.BooleanFormatUtils;

/** Shows or hides the player controller. */
public final class UpdateControllerVisibility implements PlayerAction {
    public final boolean isVisible;

    public UpdateControllerVisibility(boolean isVisible) {
        this.isVisible = isVisible;
    }


    @Override
    public String toString() {
        // Passes the builder, already holding the class prefix, to the helper along with the flag
        // and the closing text.
        return BooleanFormatUtils.appendBoolean(new StringBuilder().append("UpdateControllerVisibility(isVisible="), this.isVisible, ")");
    }

    @Override
    public int hashCode() {
        // Only two hashes are possible: 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isVisible);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateControllerVisibility)) {
            return false;
        }

        UpdateControllerVisibility that = (UpdateControllerVisibility) other;
        // Equality comes down to comparing the single flag.
        return this.isVisible == that.isVisible;
    }
}
