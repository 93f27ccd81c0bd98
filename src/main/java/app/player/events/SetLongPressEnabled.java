/*
 * Player action toggling long-press handling; isEnabled is exposed both as a public final field
 * and through getIsEnabled, and equality and the hash rest on it alone, so true and false are the
 * only two distinct values.
 */
package app.player.events;

public final class SetLongPressEnabled implements PlayerAction {
    public final boolean isEnabled;

    public SetLongPressEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public final boolean getIsEnabled() {
        return this.isEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetLongPressEnabled)) return false;
        SetLongPressEnabled that = (SetLongPressEnabled) other;
        return this.isEnabled == that.isEnabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    @Override
    public String toString() {
        return "SetLongPressEnabled(isEnabled=" + this.isEnabled + ")";
    }
}
