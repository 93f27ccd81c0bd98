/*
 * Player action carrying one playing flag, with equality and hash based on that flag alone.
 */
package app.player.events;

import app.tasks.BooleanFormatUtils;

public final class UpdatePlaying implements PlayerAction {
    public final boolean isPlaying;

    public UpdatePlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }


    @Override
    public String toString() {
        // Passes the builder, already holding the class prefix, to the helper along with the flag
        // and the closing text.
        return BooleanFormatUtils.appendBoolean(new StringBuilder().append("UpdatePlaying(isPlaying="), this.isPlaying, ")");
    }

    @Override
    public int hashCode() {
        // The hash is 1231 while playing and 1237 otherwise.
        return Boolean.hashCode(this.isPlaying);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdatePlaying)) {
            return false;
        }

        UpdatePlaying that = (UpdatePlaying) other;
        return this.isPlaying == that.isPlaying;
    }
}
