package app.player.events;

/**
 * Stateless UI event kept as one shared INSTANCE. Because equals tests only the class, every
 * instance equals every other.
 */
public final class PipPauseClick implements UiEvent {
    public static final PipPauseClick INSTANCE = new PipPauseClick();

    @Override
    public String toString() {
        return "PipPauseClick";
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps hashing in step with that type-only equality.
        return -1113308506;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PipPauseClick)) {
            return false;
        }

        return true;
    }
}
