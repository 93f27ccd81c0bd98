/*
 * Field-less UI event with a shared INSTANCE; equals checks only the type and hashCode is a fixed
 * constant, so every instance is equal.
 */
package app.download.action;

public final class PagesUpdatedEvent implements UiEvent {

    public static final PagesUpdatedEvent INSTANCE = new PagesUpdatedEvent();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PagesUpdatedEvent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1865042313;
    }

    @Override
    public String toString() {
        return "PagesUpdated";
    }
}
