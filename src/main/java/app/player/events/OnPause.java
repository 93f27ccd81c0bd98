/*
 * UI event with no data for the screen pausing; all instances are equal and share one fixed hash,
 * consistent with INSTANCE.
 */
package app.player.events;

public final class OnPause implements UiEvent {
    public static final OnPause INSTANCE = new OnPause();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnPause)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1340151404;
    }

    @Override
    public String toString() {
        return "OnPause";
    }
}
