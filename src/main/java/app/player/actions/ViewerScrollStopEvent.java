/*
 * Stateless UI event shared as INSTANCE; any object of this class is equal to it, and the hash is
 * a constant.
 */
package app.player.actions;

public final class ViewerScrollStopEvent implements UiEvent {
    public static final ViewerScrollStopEvent INSTANCE = new ViewerScrollStopEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ViewerScrollStopEvent;
    }

    public final int hashCode() {
        return -789522443;
    }

    public final String toString() {
        return "ViewerScrollStop";
    }
}
