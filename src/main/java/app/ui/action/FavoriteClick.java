/*
 * Carries a single favorite flag as a UiEvent, so at most two distinct values exist: true and
 * false.
 */
package app.ui.action;

import app.tasks.BooleanFormatUtils;

public final class FavoriteClick implements UiEvent {
    public final boolean isFavorite;

    public FavoriteClick(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FavoriteClick) && this.isFavorite == ((FavoriteClick) obj).isFavorite);
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isFavorite);
    }

    @Override
    public final String toString() {
        // Produces FavoriteClick(isFavorite=true) or FavoriteClick(isFavorite=false).
        return BooleanFormatUtils.appendBoolean(new StringBuilder("FavoriteClick(isFavorite="), this.isFavorite, ")");
    }
}
