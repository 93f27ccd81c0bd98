/*
 * Stateless UI event kept as one shared INSTANCE. Since equals compares only the type, even a
 * newly constructed instance equals it.
 */
package app.player.events;

/** PiP backward button click. */
public final class PipBackwardClick implements UiEvent {
    public static final PipBackwardClick INSTANCE = new PipBackwardClick();

    @Override
    public String toString() {
        return "PipBackwardClick";
    }

    @Override
    public int hashCode() {
        // Every instance returns this same constant, which matches the type-only equals.
        return 1961677169;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PipBackwardClick)) {
            return false;
        }

        return true;
    }
}
