/*
 * UiEvent carrying one checked flag. Boolean.hashCode gives 1231 for true and 1237 for false, so
 * only two distinct hashes exist, one per equality class.
 */
package app.player.events;

public final class FitVideoClickEvent implements UiEvent {
    public final boolean isChecked;

    public FitVideoClickEvent(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FitVideoClickEvent)) {
            return false;
        }
        FitVideoClickEvent that = (FitVideoClickEvent) other;
        return this.isChecked == that.isChecked;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public String toString() {
        return "FitVideoClick(isChecked=" + this.isChecked + ")";
    }
}
