package app.calendar;

/**
 * Stateless CoubAction for playing. All instances are equal and share one constant hash, and
 * toString prints PlayVideo without the 2 in the class name.
 */
public final class PlayVideo2 implements CoubAction {
    public static final PlayVideo2 INSTANCE = new PlayVideo2();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayVideo2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1158961885;
    }

    @Override
    public final String toString() {
        return "PlayVideo";
    }
}
