/*
 * Player event that reports the new favorite state of a title as a single flag.
 */
package app.ui.action;

public final class FavoriteUpdated implements PlayerEvent {
    public final boolean isFavorite;

    public FavoriteUpdated(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteUpdated)) {
            return false;
        }
        FavoriteUpdated that = (FavoriteUpdated) other;
        if (this.isFavorite != that.isFavorite) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible events
        // always hash differently.
        return Boolean.hashCode(this.isFavorite);
    }

    public final String toString() {
        return "FavoriteUpdated(isFavorite=" + this.isFavorite + ')';
    }
}
