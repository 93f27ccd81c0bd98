/*
 * UiEvent carrying one raw int, with no range check in the constructor. Equality uses ==, and
 * Integer.hashCode returns the int itself, so newState 3 hashes to 3.
 */
package app.player.events;

public final class EpisodesStateChangedEvent implements UiEvent {
    public final int newState;

    public EpisodesStateChangedEvent(int newState) {
        this.newState = newState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodesStateChangedEvent)) {
            return false;
        }
        EpisodesStateChangedEvent that = (EpisodesStateChangedEvent) other;
        return this.newState == that.newState;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.newState);
    }

    @Override
    public String toString() {
        return "EpisodesStateChanged(newState=" + this.newState + ")";
    }
}
