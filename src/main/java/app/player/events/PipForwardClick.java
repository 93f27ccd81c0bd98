/*
 * Stateless UI event held as a single INSTANCE. Its equals accepts any object of this class, so
 * all instances are interchangeable.
 */
package app.player.events;

public final class PipForwardClick implements UiEvent {
    public static final PipForwardClick INSTANCE = new PipForwardClick();

    @Override
    public String toString() {
        return "PipForwardClick";
    }

    @Override
    public int hashCode() {
        // All instances share this constant, consistent with that equals.
        return 946532919;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PipForwardClick)) {
            return false;
        }

        return true;
    }
}
