package app.calendar;

import app.text.StringBuilderUtils;

/**
 * Carries a position as a CoubAction value. The classes are final and equals tests instanceof, so
 * it never equals a ScrollToPosition holding the same int. hashCode is the int itself.
 */
public final class UpdateCurrentPosition implements CoubAction {
    public final int position;

    /**
     * Any int is accepted; no range is checked.
     */
    public UpdateCurrentPosition(int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateCurrentPosition)) {
            return false;
        }
        if (this.position != ((UpdateCurrentPosition) obj).position) {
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
        return StringBuilderUtils.finishWithInt(new StringBuilder("UpdateCurrentPosition(position="), this.position, ")");
    }
}
