/*
 * Stateless UI event reached through INSTANCE; every instance of this class compares equal, and
 * hashCode returns one fixed value.
 */
package app.player.actions;

public final class OnResumeEvent implements UiEvent {
    public static final OnResumeEvent INSTANCE = new OnResumeEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof OnResumeEvent;
    }

    public final int hashCode() {
        return -1514654016;
    }

    public final String toString() {
        return "OnResume";
    }
}
