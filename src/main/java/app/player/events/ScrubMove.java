/*
 * Stateless UI event kept as a shared INSTANCE. Because equals tests only the type, all instances
 * compare equal to one another.
 */
package app.player.events;

/** Scrubber hold/drag. */
public final class ScrubMove implements UiEvent {
    public static final ScrubMove INSTANCE = new ScrubMove();

    @Override
    public String toString() {
        return "ScrubMove";
    }

    @Override
    public int hashCode() {
        // The fixed hash stays consistent with that type-only equality.
        return 638033309;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ScrubMove)) {
            return false;
        }

        return true;
    }
}
