/*
 * UI event carrying a single isPlaying flag. Two events are equal exactly when their flags match,
 * and Boolean.hashCode on that flag keeps the hash in line with equals.
 */
package app.player.actions;

import app.tasks.BooleanFormatUtils;

public final class PlayerClickEvent implements UiEvent {
    public final boolean isPlaying;

    public PlayerClickEvent(boolean z) {
        this.isPlaying = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerClickEvent)) {
            return false;
        }
        return this.isPlaying == ((PlayerClickEvent) obj).isPlaying;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isPlaying);
    }

    public final String toString() {
        // Prints as PlayerClick(isPlaying=true) or PlayerClick(isPlaying=false), using
        // BooleanFormatUtils.
        return BooleanFormatUtils.appendBooleanAndClose(new StringBuilder("PlayerClick(isPlaying="), this.isPlaying, ")");
    }
}
