/*
 * Stateless UI event exposed through INSTANCE; equality by class alone, with a fixed constant
 * hash, so every instance counts as the same event.
 */
package app.player.actions;

public final class ViewerScrollRunningEvent implements UiEvent {
    public static final ViewerScrollRunningEvent INSTANCE = new ViewerScrollRunningEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ViewerScrollRunningEvent;
    }

    public final int hashCode() {
        return 2013027564;
    }

    public final String toString() {
        return "ViewerScrollRunning";
    }
}
