/*
 * Stateless UI event exposed as a shared INSTANCE. equals accepts any PlayClick and hashCode
 * returns one fixed constant, so every instance behaves as the same value.
 */
package app.ui.action;

public final class PlayClick implements UiEvent {
    public static final PlayClick INSTANCE = new PlayClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2133567659;
    }

    @Override
    public final String toString() {
        return "PlayClick";
    }
}
