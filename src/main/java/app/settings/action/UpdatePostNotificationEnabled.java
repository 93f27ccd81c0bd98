/*
 * A SettingsAction carrying one boolean flag; instances are equal exactly when isEnabled matches,
 * so only true and false are distinct, and Boolean.hashCode gives each a fixed hash.
 */
package app.settings.action;

import app.tasks.BooleanFormatUtils;

public final class UpdatePostNotificationEnabled implements SettingsAction {
    public final boolean isEnabled;

    public UpdatePostNotificationEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatePostNotificationEnabled)) {
            return false;
        }
        return this.isEnabled == ((UpdatePostNotificationEnabled) obj).isEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        // The prefix text and the flag go to BooleanFormatUtils.appendBooleanString, which
        // finishes the string.
        return BooleanFormatUtils.appendBooleanString(new StringBuilder("UpdatePostNotificationEnabled(isEnabled="), this.isEnabled, ")");
    }
}
