/*
 * PlayerAction carrying one enable flag, exposed both as a public field and through isEnabled().
 * Equality compares the flag, and the hash is 1231 when it is true and 1237 when it is false.
 */
package app.player.events;

public final class SetAutoSkipVideoFragmentsEnabledAction implements PlayerAction {
    public final boolean isEnabled;

    public SetAutoSkipVideoFragmentsEnabledAction(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetAutoSkipVideoFragmentsEnabledAction)) {
            return false;
        }
        SetAutoSkipVideoFragmentsEnabledAction that = (SetAutoSkipVideoFragmentsEnabledAction) other;
        return this.isEnabled == that.isEnabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    @Override
    public String toString() {
        return "SetAutoSkipVideoFragmentsEnabled(isEnabled=" + this.isEnabled + ")";
    }
}
