/*
 * Stateless CoubAction for coubs loading. INSTANCE is the shared value, yet equals accepts any
 * CoubsLoading, and the fixed hashCode keeps all equal instances hashing alike.
 */
package app.calendar;

public final class CoubsLoading implements CoubAction {
    public static final CoubsLoading INSTANCE = new CoubsLoading();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoubsLoading)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 461151046;
    }

    @Override
    public final String toString() {
        return "CoubsLoading";
    }
}
