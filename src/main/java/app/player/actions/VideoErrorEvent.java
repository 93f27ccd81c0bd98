/*
 * Stateless UI event shared as INSTANCE; equality depends only on the class, and hashCode returns
 * a constant to match.
 */
package app.player.actions;

public final class VideoErrorEvent implements UiEvent {
    public static final VideoErrorEvent INSTANCE = new VideoErrorEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof VideoErrorEvent;
    }

    public final int hashCode() {
        return 630281505;
    }

    public final String toString() {
        return "VideoError";
    }
}
