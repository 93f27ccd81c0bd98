/*
 * Stateless UI event held as one INSTANCE. Any object of this class equals it, since equals checks
 * the class alone.
 */
package app.player.events;

public final class ScrubStart implements UiEvent {
    public static final ScrubStart INSTANCE = new ScrubStart();

    @Override
    public String toString() {
        return "ScrubStart";
    }

    @Override
    public int hashCode() {
        // All instances share this constant, as the type-based equals requires.
        return -1690133482;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ScrubStart)) {
            return false;
        }

        return true;
    }
}
