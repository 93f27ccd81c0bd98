/*
 * A field-less UiEvent exposing a shared INSTANCE; equals accepts any ListsClick, so a fixed hash
 * constant stays consistent with it.
 */
package app.ui.action;

public final class ListsClick implements UiEvent {
    public static final ListsClick INSTANCE = new ListsClick();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ListsClick);
    }

    @Override
    public final int hashCode() {
        return 1834264540;
    }

    @Override
    public final String toString() {
        return "ListsClick";
    }
}
