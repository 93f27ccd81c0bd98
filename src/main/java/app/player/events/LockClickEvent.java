/*
 * Marker UiEvent without state. Any LockClickEvent equals INSTANCE, and all share a single
 * constant hash.
 */
package app.player.events;

public final class LockClickEvent implements UiEvent {
    public static final LockClickEvent INSTANCE = new LockClickEvent();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LockClickEvent;
    }

    @Override
    public int hashCode() {
        return -897456614;
    }

    @Override
    public String toString() {
        return "LockClick";
    }
}
