/*
 * Effect carrying one int position; equality and hash depend only on it.
 */
package app.player.actions;

public final class ScrollToListPosition implements Effect {

    public final int position;

    public ScrollToListPosition(int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScrollToListPosition)) return false;
        return position == ((ScrollToListPosition) o).position;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(position);
    }

    @Override
    public final String toString() {
        // Prints ScrollToPosition, the same text as the ScrollToItemPosition command.
        return "ScrollToPosition(position=" + position + ")";
    }
}
