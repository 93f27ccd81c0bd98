/*
 * Carries a target position as a CoubAction value. Equality is a plain int comparison, and
 * Integer.hashCode returns the int itself, so ScrollToPosition(3) hashes to 3.
 */
package app.calendar;

import app.text.StringBuilderUtils;

public final class ScrollToPosition implements CoubAction {
    public final int position;

    /**
     * Any int is accepted, including negatives; nothing here checks the range.
     */
    public ScrollToPosition(int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollToPosition)) {
            return false;
        }
        if (this.position != ((ScrollToPosition) obj).position) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.position);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.finishWithInt(new StringBuilder("ScrollToPosition(position="), this.position, ")");
    }
}
