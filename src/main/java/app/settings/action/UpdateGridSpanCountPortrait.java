/*
 * A SettingsAction holding one int value; equality and Integer.hashCode use only that int, so for
 * example two objects built with 2 are equal and hash to 2.
 */
package app.settings.action;

import app.text.StringBuilderUtils;

public final class UpdateGridSpanCountPortrait implements SettingsAction {
    public final int value;

    public UpdateGridSpanCountPortrait(int value) {
        // No range check is made: zero or negative counts are stored as given.
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateGridSpanCountPortrait)) {
            return false;
        }
        return this.value == ((UpdateGridSpanCountPortrait) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendIntString(new StringBuilder("UpdateGridSpanCountPortrait(value="), this.value, ")");
    }
}
