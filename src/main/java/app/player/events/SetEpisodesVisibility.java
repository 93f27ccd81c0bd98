/*
 * Player action to show or hide the episodes list, carrying the current position; both fields take
 * part in equality and hashing, so the same visibility at another position is a different action.
 */
package app.player.events;

public final class SetEpisodesVisibility implements PlayerAction {
    public final boolean isVisible;
    public final int currentPosition;

    public SetEpisodesVisibility(boolean isVisible, int currentPosition) {
        this.isVisible = isVisible;
        this.currentPosition = currentPosition;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetEpisodesVisibility)) return false;
        SetEpisodesVisibility other = (SetEpisodesVisibility) o;
        if (this.isVisible != other.isVisible) return false;
        return this.currentPosition == other.currentPosition;
    }

    @Override
    public int hashCode() {
        // The flag's hash times 31 plus the position: visible at position 5 gives 1231*31+5 =
        // 38166.
        return Boolean.hashCode(isVisible) * 31 + Integer.hashCode(currentPosition);
    }

    @Override
    public String toString() {
        return "SetEpisodesVisibility(isVisible=" + isVisible + ", currentPosition=" + currentPosition + ")";
    }
}
