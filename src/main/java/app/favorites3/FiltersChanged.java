/*
 * Event carrying a new set of favorite filters. It rejects null at construction and takes its
 * equality, hash and printed form entirely from that one filters value.
 */
package app.favorites3;

import app.filters.FavoriteFilters;

import kotlin.jvm.internal.Intrinsics;

public final class FiltersChanged implements FavoriteFiltersEvent {
    public final FavoriteFilters filters;

    public FiltersChanged(FavoriteFilters filters) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.filters = filters;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FiltersChanged)) {
            return false;
        }
        FiltersChanged that = (FiltersChanged) other;
        return Intrinsics.areEqual(this.filters, that.filters);
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only filters.
        return this.filters.hashCode();
    }

    @Override
    public String toString() {
        return "FiltersChanged(filters=" + this.filters + ")";
    }
}
