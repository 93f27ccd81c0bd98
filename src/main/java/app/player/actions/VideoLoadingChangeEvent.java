/*
 * UI event carrying an isLoading flag. Events with the same flag are equal, and Boolean.hashCode
 * keeps the hash consistent with that. Only two distinct values exist, true and false.
 */
package app.player.actions;

import app.tasks.BooleanFormatUtils;

public final class VideoLoadingChangeEvent implements UiEvent {
    public final boolean isLoading;

    public VideoLoadingChangeEvent(boolean z) {
        this.isLoading = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoLoadingChangeEvent)) {
            return false;
        }
        return this.isLoading == ((VideoLoadingChangeEvent) obj).isLoading;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    public final String toString() {
        // Prints as VideoLoadingChange(isLoading=true) or VideoLoadingChange(isLoading=false).
        return BooleanFormatUtils.appendBooleanAndClose(new StringBuilder("VideoLoadingChange(isLoading="), this.isLoading, ")");
    }
}
