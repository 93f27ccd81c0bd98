/*
 * Field-less UI event with a shared INSTANCE; equals checks only the type and hashCode is a fixed
 * constant, so every instance is equal.
 */
package app.download.action;

public final class RefreshClickEvent implements UiEvent {

    public static final RefreshClickEvent INSTANCE = new RefreshClickEvent();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RefreshClickEvent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -63732339;
    }

    @Override
    public String toString() {
        return "RefreshClick";
    }
}
