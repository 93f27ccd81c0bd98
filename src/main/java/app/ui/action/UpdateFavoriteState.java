/*
 * Player event that carries one isFavorite flag. equals, hashCode and toString each derive from
 * that flag alone, so only two distinct values exist.
 */
package app.ui.action;

import app.tasks.BooleanFormatUtils;

public final class UpdateFavoriteState implements PlayerEvent {
    public final boolean isFavorite;

    public UpdateFavoriteState(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateFavoriteState)) {
            return false;
        }
        if (this.isFavorite != ((UpdateFavoriteState) obj).isFavorite) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This yields 1231 when isFavorite is true and 1237 when it is false.
        return Boolean.hashCode(this.isFavorite);
    }

    @Override
    public final String toString() {
        return BooleanFormatUtils.finishWith(new StringBuilder("UpdateFavoriteState(isFavorite="), this.isFavorite, ")");
    }
}
