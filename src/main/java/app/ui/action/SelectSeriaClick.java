/*
 * Stateless UI event exposed as a shared INSTANCE. Because equals accepts any SelectSeriaClick and
 * hashCode is a fixed constant, all instances act as one value in sets and maps.
 */
package app.ui.action;

public final class SelectSeriaClick implements UiEvent {
    public static final SelectSeriaClick INSTANCE = new SelectSeriaClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectSeriaClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1880882379;
    }

    @Override
    public final String toString() {
        return "SelectSeriaClick";
    }
}
