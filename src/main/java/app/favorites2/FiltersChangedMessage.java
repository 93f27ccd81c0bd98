/*
 * Message carrying a replacement FavoriteFilters value. The final class's equals, hash and text
 * all follow that single filters object.
 */
package app.favorites2;

import app.filters.FavoriteFilters;
import app.media.f_2;

public final class FiltersChangedMessage implements FavoritesMessage {
    public final FavoriteFilters filters;

    public FiltersChangedMessage(FavoriteFilters filters) {
        f_2.s(filters, "filters");
        this.filters = filters;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FiltersChangedMessage)) return false;
        FiltersChangedMessage other = (FiltersChangedMessage) o;

        if (!f_2.c(filters, other.filters)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the filters' own hash, so equal filters hash alike, as equals requires.
        return filters.hashCode();
    }

    @Override
    public final String toString() {
        return "FiltersChanged(" +
                "filters=" +
                filters +
                ")";
    }
}
