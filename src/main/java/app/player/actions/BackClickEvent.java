/*
 * Stateless UI event shared through one INSTANCE; any object of this class counts as equal, and
 * the constant hash keeps that consistent.
 */
package app.player.actions;

public final class BackClickEvent implements UiEvent {
    public static final BackClickEvent INSTANCE = new BackClickEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BackClickEvent;
    }

    public final int hashCode() {
        return -834393203;
    }

    public final String toString() {
        return "BackClick";
    }
}
