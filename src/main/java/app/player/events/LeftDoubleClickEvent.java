/*
 * Field-less UiEvent. equals matches any LeftDoubleClickEvent by type, and hashCode returns one
 * constant for all of them.
 */
package app.player.events;

public final class LeftDoubleClickEvent implements UiEvent {
    public static final LeftDoubleClickEvent INSTANCE = new LeftDoubleClickEvent();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LeftDoubleClickEvent;
    }

    @Override
    public int hashCode() {
        return 2125791981;
    }

    @Override
    public String toString() {
        return "LeftDoubleClick";
    }
}
