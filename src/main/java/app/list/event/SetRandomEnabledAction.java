/*
 * A ListUpdate that carries one isEnabled flag; instances compare by that flag, so only two
 * distinct values exist.
 */
package app.list.event;

public final class SetRandomEnabledAction implements ListUpdate {

    public final boolean isEnabled;

    public SetRandomEnabledAction(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SetRandomEnabledAction)) {
                return false;
            } else {
                SetRandomEnabledAction other = ((SetRandomEnabledAction)obj);
                // Primitive comparison; a different object holding the same flag is equal.
                return this.isEnabled == other.isEnabled;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final java.lang.String toString() {
        return "SetRandomEnabled(isEnabled=" + this.isEnabled + ")";
    }
}
