package app.calendar;

/**
 * Stateless CoubAction for a failed coubs load. Any two CoubsLoadingError objects are equal, the
 * constant hashCode keeps them hashing alike, and INSTANCE is the value to reuse.
 */
public final class CoubsLoadingError implements CoubAction {
    public static final CoubsLoadingError INSTANCE = new CoubsLoadingError();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoubsLoadingError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1398709662;
    }

    @Override
    public final String toString() {
        return "CoubsLoadingError";
    }
}
