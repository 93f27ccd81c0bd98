/*
 * UI event reporting a single boolean mode flag, with value equality on that flag.
 */
package app.player.events;

import app.tasks.BooleanFormatUtils;

/** PiP mode state changed. */
public final class PipModeChanged implements UiEvent {
    public final boolean inPipMode;

    public PipModeChanged(boolean inPipMode) {
        this.inPipMode = inPipMode;
    }


    @Override
    public String toString() {
        // Starts the builder with the class prefix, then passes it to the helper together with the
        // flag and the closing text.
        return BooleanFormatUtils.appendBoolean(new StringBuilder().append("PipModeChanged(inPipMode="), this.inPipMode, ")");
    }

    @Override
    public int hashCode() {
        // Only two hashes occur: 1231 when true and 1237 when false.
        return Boolean.hashCode(this.inPipMode);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PipModeChanged)) {
            return false;
        }

        PipModeChanged that = (PipModeChanged) other;
        return this.inPipMode == that.inPipMode;
    }
}
