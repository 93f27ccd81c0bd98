/*
 * Stateless UI event exposed as INSTANCE; equals accepts any object of this class, and the fixed
 * hashCode keeps hashing consistent with that.
 */
package app.player.actions;

public final class ListSubmittedEvent implements UiEvent {
    public static final ListSubmittedEvent INSTANCE = new ListSubmittedEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ListSubmittedEvent;
    }

    public final int hashCode() {
        return 1872090793;
    }

    public final String toString() {
        return "ListSubmitted";
    }
}
