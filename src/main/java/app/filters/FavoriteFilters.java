/*
 * Immutable filter state for a favorites list: a watch status plus sets of chosen years and
 * genres, with a shared DEFAULT and a mask-based copy helper. equals compares the sets by content,
 * so any two empty sets match.
 */
package app.filters;

import kotlin.jvm.internal.Intrinsics;

import model.watch.WatchStatus;

import kotlin.collections.EmptySet;

import java.util.Set;

public final class FavoriteFilters {

    /**
     * Status ALL with no years or genres; FavoriteFiltersStore seeds and resets each type's flow
     * with this instance.
     */
    public static final FavoriteFilters DEFAULT = new FavoriteFilters(
            WatchStatus.ALL,
            EmptySet.INSTANCE,
            EmptySet.INSTANCE
    );

    public final WatchStatus watchStatus;

    public final Set selectedYears;

    public final Set selectedGenres;

    public FavoriteFilters(WatchStatus watchStatus, Set selectedYears, Set selectedGenres) {
        Intrinsics.checkNotNullParameter(watchStatus, "watchStatus");
        Intrinsics.checkNotNullParameter(selectedYears, "selectedYears");
        Intrinsics.checkNotNullParameter(selectedGenres, "selectedGenres");
        this.watchStatus = watchStatus;
        this.selectedYears = selectedYears;
        this.selectedGenres = selectedGenres;
    }

    // Each set bit of mask takes that argument from the source filters instead.
    public static FavoriteFilters copy(FavoriteFilters filters, WatchStatus watchStatus, Set selectedYears, Set selectedGenres, int mask) {
        // Example: mask 6 sets bits 2 and 4, so years and genres come from filters while the
        // passed watchStatus is kept.
        if ((mask & 1) != 0) {
            watchStatus = filters.watchStatus;
        }
        if ((mask & 2) != 0) {
            selectedYears = filters.selectedYears;
        }
        if ((mask & 4) != 0) {
            selectedGenres = filters.selectedGenres;
        }
        // Throws NullPointerException when filters is null, even if mask is 0 and no field was
        // read.
        filters.getClass();
        Intrinsics.checkNotNullParameter(watchStatus, "watchStatus");
        Intrinsics.checkNotNullParameter(selectedYears, "selectedYears");
        Intrinsics.checkNotNullParameter(selectedGenres, "selectedGenres");
        return new FavoriteFilters(watchStatus, selectedYears, selectedGenres);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteFilters)) {
            return false;
        }
        FavoriteFilters other = (FavoriteFilters) obj;
        if (this.watchStatus != other.watchStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedYears, other.selectedYears)) {
            return false;
        }
        return Intrinsics.areEqual(selectedGenres, other.selectedGenres);
    }

    @Override
    public final int hashCode() {
        // Folds as (status * 31 + years) * 31 + genres; with hashes 1, 2 and 3 that gives (31 + 2)
        // * 31 + 3 = 1026.
        return selectedGenres.hashCode() + ((selectedYears.hashCode() + (watchStatus.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "FavoriteFilters(watchStatus=" + watchStatus + ", selectedYears=" + selectedYears + ", selectedGenres=" + selectedGenres + ")";
    }
}
