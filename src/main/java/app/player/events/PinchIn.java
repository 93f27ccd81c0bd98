/*
 * A stateless UI event with one shared INSTANCE. Any PinchIn equals any other, and hashCode is a
 * fixed constant to match.
 */
package app.player.events;

public final class PinchIn implements UiEvent {
    public static final PinchIn INSTANCE = new PinchIn();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PinchIn);
    }

    @Override
    public final int hashCode() {
        return -568042052;
    }

    @Override
    public final String toString() {
        return "PinchIn";
    }
}
