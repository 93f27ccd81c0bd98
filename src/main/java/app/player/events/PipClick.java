/*
 * Stateless UI event with a shared INSTANCE. Any two instances of this class compare equal because
 * only the type is checked.
 */
package app.player.events;

public final class PipClick implements UiEvent {
    public static final PipClick INSTANCE = new PipClick();

    @Override
    public String toString() {
        return "PipClick";
    }

    @Override
    public int hashCode() {
        // The constant hash agrees with equality that ignores everything but the class.
        return -401579116;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PipClick)) {
            return false;
        }

        return true;
    }
}
