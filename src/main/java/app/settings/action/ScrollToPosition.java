/*
 * Settings action carrying one int position. Equality compares positions, and Integer.hashCode
 * returns the value itself, so position 7 hashes to 7. No range check is made, so a negative
 * position is stored as given.
 */
package app.settings.action;

import app.text.StringBuilderUtils;

public final class ScrollToPosition implements SettingsAction {
    public final int position;

    public ScrollToPosition(int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ScrollToPosition) && this.position == ((ScrollToPosition) obj).position;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.position);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendIntString(new StringBuilder("ScrollToPosition(position="), this.position, ")");
    }
}
