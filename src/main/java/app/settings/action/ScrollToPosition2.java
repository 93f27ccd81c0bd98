/*
 * A SettingsEffect holding one int position; equality and hashCode use only that int, and toString
 * drops the trailing 2 from the class name.
 */
package app.settings.action;

import app.text.StringBuilderUtils;

public final class ScrollToPosition2 implements SettingsEffect {
    public final int position;

    public ScrollToPosition2(int position) {
        // No range check is made: any int, including negatives, is stored as given.
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollToPosition2)) {
            return false;
        }
        return this.position == ((ScrollToPosition2) obj).position;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.position);
    }

    @Override
    public final String toString() {
        // The prefix text, the int and the closing parenthesis are handed to
        // StringBuilderUtils.appendIntString to finish the string.
        return StringBuilderUtils.appendIntString(new StringBuilder("ScrollToPosition(position="), this.position, ")");
    }
}
