/*
 * Stateless UI event exposed as a single INSTANCE. Equality depends only on the type, so all
 * instances are interchangeable.
 */
package app.player.events;

public final class ScrubStop implements UiEvent {
    public static final ScrubStop INSTANCE = new ScrubStop();

    @Override
    public String toString() {
        return "ScrubStop";
    }

    @Override
    public int hashCode() {
        // A constant hash that matches the type-only equals.
        return 638216654;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ScrubStop)) {
            return false;
        }

        return true;
    }
}
