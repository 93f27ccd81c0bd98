/*
 * Player action carrying one dialog visibility flag, available both as a public field and through
 * a getter, with value equality on that flag.
 */
package app.player.events;

import app.tasks.BooleanFormatUtils;

public final class UpdateDialogVisible implements PlayerAction {
    public final boolean isVisible;

    public UpdateDialogVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }


    @Override
    public String toString() {
        // Passes the prefixed builder, the flag and the closing text to the helper.
        return BooleanFormatUtils.appendBoolean(new StringBuilder().append("UpdateDialogVisible(isVisible="), this.isVisible, ")");
    }

    @Override
    public int hashCode() {
        // The hash is 1231 when visible and 1237 when hidden.
        return Boolean.hashCode(this.isVisible);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateDialogVisible)) {
            return false;
        }

        UpdateDialogVisible that = (UpdateDialogVisible) other;
        return this.isVisible == that.isVisible;
    }
}
