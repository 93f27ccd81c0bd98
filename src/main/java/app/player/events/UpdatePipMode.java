/*
 * Player action holding a single boolean mode flag. It has the same shape as PipModeChanged but,
 * being a different class, never equals one.
 */
package app.player.events;

import app.tasks.BooleanFormatUtils;

public final class UpdatePipMode implements PlayerAction {
    public final boolean inPipMode;

    public UpdatePipMode(boolean inPipMode) {
        this.inPipMode = inPipMode;
    }


    @Override
    public String toString() {
        return BooleanFormatUtils.appendBoolean(new StringBuilder().append("UpdatePipMode(inPipMode="), this.inPipMode, ")");
    }

    @Override
    public int hashCode() {
        // The hash is 1231 when in that mode and 1237 otherwise.
        return Boolean.hashCode(this.inPipMode);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdatePipMode)) {
            return false;
        }

        UpdatePipMode that = (UpdatePipMode) other;
        // Two actions are equal exactly when their flags match.
        return this.inPipMode == that.inPipMode;
    }
}
