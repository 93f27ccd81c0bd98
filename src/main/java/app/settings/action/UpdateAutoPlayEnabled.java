/*
 * Settings action holding one boolean isEnabled. Equality compares the flag. The hash is
 * Boolean.hashCode, 1231 for true and 1237 for false. toString passes the flag and closing
 * parenthesis to appendBooleanString.
 */
package app.settings.action;

import app.tasks.BooleanFormatUtils;

public final class UpdateAutoPlayEnabled implements SettingsAction {
    public final boolean isEnabled;

    public UpdateAutoPlayEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UpdateAutoPlayEnabled)) return false;
        return this.isEnabled == ((UpdateAutoPlayEnabled) obj).isEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        return BooleanFormatUtils.appendBooleanString(new StringBuilder("UpdateAutoPlayEnabled(isEnabled="), this.isEnabled, ")");
    }
}
