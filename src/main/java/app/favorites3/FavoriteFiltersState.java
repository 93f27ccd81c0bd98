/*
 * Immutable snapshot of the favorite filter sheet: the chosen filters, the loaded source titles,
 * the watched anime and the view state built from them. New states come from copy$default, which
 * swaps in changed fields and keeps the rest. Value equality lets two snapshots with the same
 * contents compare equal.
 */
package app.favorites3;

import kotlin.collections.EmptyList;

import app.filters.FavoriteFilters;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringBuilderUtils;

import java.util.List;

public final class FavoriteFiltersState {
    /**
     * Starting state with default filters, nothing loaded and no items shown; the static block
     * below builds it.
     */
    public static final FavoriteFiltersState DEFAULT;
    public final FavoriteFilters filters;
    public final List<String> sourceTitles;
    public final List watchedAnime;

    public final FavoriteFiltersViewState viewState;

    static {
        // One empty list serves for source titles, watched anime and view items, and the reset
        // control starts hidden.
        List listEmptyList = EmptyList.INSTANCE;
        DEFAULT = new FavoriteFiltersState(FavoriteFilters.DEFAULT, listEmptyList, listEmptyList, new FavoriteFiltersViewState(listEmptyList, false));
    }

    /** DEFAULT under the name ScreenViewModelFactory case 4 starts the sheet's store from. */
    public static final FavoriteFiltersState INITIAL = DEFAULT;

    /**
     * Only filters is null-checked here, so a direct constructor call must supply the other three
     * itself; copy$default checks all four.
     */
    public FavoriteFiltersState(FavoriteFilters filters, List<String> sourceTitles, List watchedAnime, FavoriteFiltersViewState viewState) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.filters = filters;
        this.sourceTitles = sourceTitles;
        this.watchedAnime = watchedAnime;
        this.viewState = viewState;
    }

    // Each set bit of i2 keeps the matching value of the given state instead of the argument.
    public static FavoriteFiltersState copy$default(FavoriteFiltersState favoriteFiltersState, FavoriteFilters favoriteFilters, List list, List list2, FavoriteFiltersViewState favoriteFiltersViewState, int i2) {
        // For example, mask 5 sets bits 1 and 4, so filters and watchedAnime come from the old
        // state while sourceTitles and viewState come from the arguments.
        if ((i2 & 1) != 0) {
            favoriteFilters = favoriteFiltersState.filters;
        }
        if ((i2 & 2) != 0) {
            list = favoriteFiltersState.sourceTitles;
        }
        if ((i2 & 4) != 0) {
            list2 = favoriteFiltersState.watchedAnime;
        }
        if ((i2 & 8) != 0) {
            favoriteFiltersViewState = favoriteFiltersState.viewState;
        }
        // The checks run after the fallbacks, so a null argument passes only when its bit pulls
        // that value from the old state.
        Intrinsics.checkNotNullParameter(favoriteFilters, "filters");
        Intrinsics.checkNotNullParameter(list, "sourceTitles");
        Intrinsics.checkNotNullParameter(list2, "watchedAnime");
        Intrinsics.checkNotNullParameter(favoriteFiltersViewState, "viewState");
        return new FavoriteFiltersState(favoriteFilters, list, list2, favoriteFiltersViewState);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteFiltersState)) {
            return false;
        }
        FavoriteFiltersState that = (FavoriteFiltersState) other;
        return Intrinsics.areEqual(this.filters, that.filters) && Intrinsics.areEqual(this.sourceTitles, that.sourceTitles) && Intrinsics.areEqual(this.watchedAnime, that.watchedAnime) && Intrinsics.areEqual(this.viewState, that.viewState);
    }

    @Override
    public int hashCode() {
        // Folds filters, then sourceTitles, then watchedAnime through accumulateHash with
        // multiplier 31, and adds viewState's hash last, using the same four fields that equals
        // compares.
        return this.viewState.hashCode() + StringBuilderUtils.accumulateHash(this.watchedAnime, StringBuilderUtils.accumulateHash(this.sourceTitles, this.filters.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        return "FavoriteFiltersState(filters=" + this.filters + ", sourceTitles=" + this.sourceTitles + ", watchedAnime=" + this.watchedAnime + ", viewState=" + this.viewState + ")";
    }
}
