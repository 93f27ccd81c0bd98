/*
 * Viewer event carrying the desired HUD visibility as one boolean. Instances are equal when the
 * flag matches and are hashed with Boolean.hashCode (1231 for true, 1237 for false). toString
 * passes the flag and closing parenthesis to appendBooleanString.
 */
package reader;

import app.tasks.BooleanFormatUtils;

public final class ChangeHudVisibility implements ViewerEvent {
    public final boolean isVisible;

    public ChangeHudVisibility(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChangeHudVisibility)) return false;
        ChangeHudVisibility other = (ChangeHudVisibility) o;
        return this.isVisible == other.isVisible;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isVisible);
    }

    @Override
    public final String toString() {
        return BooleanFormatUtils.appendBooleanString(new StringBuilder("ChangeHudVisibility(isVisible="), this.isVisible, ")");
    }
}
