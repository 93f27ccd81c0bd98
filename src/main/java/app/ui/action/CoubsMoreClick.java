/*
 * A field-less UiEvent exposing a shared INSTANCE; because equals accepts any CoubsMoreClick, a
 * fixed hash constant keeps hashCode consistent with it.
 */
package app.ui.action;

public final class CoubsMoreClick implements UiEvent {
    public static final CoubsMoreClick INSTANCE = new CoubsMoreClick();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CoubsMoreClick);
    }

    @Override
    public final int hashCode() {
        return -30750430;
    }

    @Override
    public final String toString() {
        return "CoubsMoreClick";
    }
}
