package app.calendar;

/**
 * Stateless CoubAction for pausing. All instances are equal and share one constant hash, and
 * toString prints PauseVideo without the 2 in the class name.
 */
public final class PauseVideo2 implements CoubAction {
    public static final PauseVideo2 INSTANCE = new PauseVideo2();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PauseVideo2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1012501545;
    }

    @Override
    public final String toString() {
        return "PauseVideo";
    }
}
