/*
 * Stateless UI event exposed as a shared INSTANCE. Because equals checks only the type, any
 * separately created instance still equals it.
 */
package app.player.events;

public final class PinchOut implements UiEvent {
    public static final PinchOut INSTANCE = new PinchOut();

    @Override
    public String toString() {
        return "PinchOut";
    }

    @Override
    public int hashCode() {
        // A fixed value keeps the hash consistent with that type-only equality.
        return -429428329;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PinchOut)) {
            return false;
        }

        return true;
    }
}
