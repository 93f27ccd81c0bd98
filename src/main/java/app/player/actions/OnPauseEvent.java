/*
 * Stateless UI event shared as INSTANCE; equality by class alone, with a constant hash that agrees
 * with it.
 */
package app.player.actions;

public final class OnPauseEvent implements UiEvent {
    public static final OnPauseEvent INSTANCE = new OnPauseEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof OnPauseEvent;
    }

    public final int hashCode() {
        return -882108157;
    }

    public final String toString() {
        return "OnPause";
    }
}
