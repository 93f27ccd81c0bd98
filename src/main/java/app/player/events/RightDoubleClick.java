/*
 * Stateless UI event with one shared INSTANCE. Its equals checks only the class, so any separately
 * built instance equals it.
 */
package app.player.events;

/** Double-tap on the right side. */
public final class RightDoubleClick implements UiEvent {
    public static final RightDoubleClick INSTANCE = new RightDoubleClick();

    @Override
    public String toString() {
        return "RightDoubleClick";
    }

    @Override
    public int hashCode() {
        // Every instance returns this value, in line with the type-only equality.
        return 235050718;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RightDoubleClick)) {
            return false;
        }

        return true;
    }
}
