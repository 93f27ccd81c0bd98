/*
 * Player event that carries one isLandscape flag. equals, hashCode and toString all derive from
 * that single boolean, so only two distinct values exist.
 */
package app.ui.action;

import app.tasks.BooleanFormatUtils;

public final class UpdateOrientation implements PlayerEvent {
    public final boolean isLandscape;

    public UpdateOrientation(boolean isLandscape) {
        this.isLandscape = isLandscape;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateOrientation)) {
            return false;
        }
        if (this.isLandscape != ((UpdateOrientation) obj).isLandscape) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This yields 1231 when isLandscape is true and 1237 when it is false.
        return Boolean.hashCode(this.isLandscape);
    }

    @Override
    public final String toString() {
        return BooleanFormatUtils.finishWith(new StringBuilder("UpdateOrientation(isLandscape="), this.isLandscape, ")");
    }
}
