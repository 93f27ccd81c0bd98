/*
 * Stateless UI event shared as INSTANCE; any instance of the class is equal, and the hash is a
 * fixed constant.
 */
package app.player.actions;

public final class RetryClickEvent implements UiEvent {
    public static final RetryClickEvent INSTANCE = new RetryClickEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RetryClickEvent;
    }

    public final int hashCode() {
        return 1108283028;
    }

    public final String toString() {
        return "RetryClick";
    }
}
