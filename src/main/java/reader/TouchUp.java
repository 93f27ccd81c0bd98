/*
 * Field-less UI event reached through INSTANCE. All TouchUp objects are equal, matching the
 * constant hash code.
 */
package reader;

public final class TouchUp implements UiEvent {
    public static final TouchUp INSTANCE = new TouchUp();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TouchUp) && true;
    }

    @Override
    public final int hashCode() {
        return 1190120617;
    }

    @Override
    public final String toString() {
        return "TouchUp";
    }
}
