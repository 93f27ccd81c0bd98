/*
 * A SettingsAction carrying one boolean flag; two instances are equal exactly when their isEnabled
 * values match, so there are just two distinct values, and Boolean.hashCode gives each its own
 * fixed hash.
 */
package app.settings.action;

import app.tasks.BooleanFormatUtils;

public final class UpdateNotificationNewEpisodesEnabled implements SettingsAction {
    public final boolean isEnabled;

    public UpdateNotificationNewEpisodesEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateNotificationNewEpisodesEnabled)) {
            return false;
        }
        return this.isEnabled == ((UpdateNotificationNewEpisodesEnabled) obj).isEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        // The prefix text and the flag go to BooleanFormatUtils.appendBooleanString, which
        // finishes the string.
        return BooleanFormatUtils.appendBooleanString(new StringBuilder("UpdateNotificationNewEpisodesEnabled(isEnabled="), this.isEnabled, ")");
    }
}
