/*
 * A SettingsAction holding one int value; equality and Integer.hashCode use only that int, so for
 * example two objects built with 3 are equal and hash to 3.
 */
package app.settings.action;

import app.text.StringBuilderUtils;

public final class UpdateGridSpanCountLandscape implements SettingsAction {
    public final int value;

    public UpdateGridSpanCountLandscape(int value) {
        // No range check is made: zero or negative counts are stored as given.
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateGridSpanCountLandscape)) {
            return false;
        }
        return this.value == ((UpdateGridSpanCountLandscape) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendIntString(new StringBuilder("UpdateGridSpanCountLandscape(value="), this.value, ")");
    }
}
