/*
 * Player command carrying one int position; equality and hash depend only on it.
 */
package app.player.actions;

public final class ScrollToItemPosition implements PlayerCommand {

    public final int position;

    public ScrollToItemPosition(int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScrollToItemPosition)) return false;
        return position == ((ScrollToItemPosition) o).position;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(position);
    }

    @Override
    public final String toString() {
        // Prints ScrollToPosition, the same text as ScrollToListPosition, which is an Effect
        // rather than a command.
        return "ScrollToPosition(position=" + position + ")";
    }
}
