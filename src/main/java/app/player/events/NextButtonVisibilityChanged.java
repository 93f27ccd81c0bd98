/*
 * UI event reporting the next button's new visibility; equality compares only isVisible and the
 * hash is its Boolean.hashCode, so there are just two distinct values, hashing to 1231 for true
 * and 1237 for false.
 */
package app.player.events;

public final class NextButtonVisibilityChanged implements UiEvent {
    public final boolean isVisible;

    public NextButtonVisibilityChanged(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NextButtonVisibilityChanged)) return false;
        NextButtonVisibilityChanged that = (NextButtonVisibilityChanged) obj;
        return this.isVisible == that.isVisible;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isVisible);
    }

    @Override
    public String toString() {
        return "NextButtonVisibilityChanged(isVisible=" + this.isVisible + ")";
    }
}
