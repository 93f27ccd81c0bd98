package app.player.events;

/**
 * Stateless UI event with a single shared INSTANCE. Any instance of the class equals it, since
 * equals looks only at the type.
 */
public final class PipPlayClick implements UiEvent {
    public static final PipPlayClick INSTANCE = new PipPlayClick();

    @Override
    public String toString() {
        return "PipPlayClick";
    }

    @Override
    public int hashCode() {
        // This constant is the same for all instances, as the type-only equals requires.
        return -551689536;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PipPlayClick)) {
            return false;
        }

        return true;
    }
}
