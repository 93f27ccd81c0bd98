/*
 * Immutable snapshot of the favorites screen: title type, root page, loading status, titles,
 * appearance, available lists, selected category, filters, watched anime and the current
 * ViewState. New states come from copy, which merges a base state with replacement values under a
 * bit mask, while INITIAL gives the starting point. equals, hashCode and toString all walk the ten
 * fields in declaration order. rootPage is the one field that INITIAL leaves null and that
 * hashCode treats as possibly null.
 */
package app.favorites2;

import kotlin.collections.EmptyList;
import app.favorites.CategoryId;
import app.favorites.FavoritesTab;
import app.filters.FavoriteFilters;
import app.pages.RootPage;
import app.media.f_2;
import java.util.List;
import app.player.events.LoadStatus;
import ru.bramemex.aniblast.domain.models.TitleType;
import ru.bramemex.aniblast.domain.models.settings.AppearanceType;

public final class FavoritesState {
    public final TitleType titleType;
    /**
     * Left null in INITIAL and never passed through f_2.s, either in the constructor or in copy.
     * hashCode maps null to 0.
     */
    public final RootPage rootPage;
    public final LoadStatus loadingState;
    public final List titles;
    public final AppearanceType titleAppearanceType;
    public final List availableLists;
    /**
     * Starts as FavoritesTab.INSTANCE in INITIAL.
     */
    public final CategoryId selectedCategory;
    public final FavoriteFilters filters;
    public final List watchedAnime;
    /**
     * Starts as LoadingViewState.INSTANCE in INITIAL.
     */
    public final ViewState viewState;

    /**
     * Starting state: anime titles, loading status, grid appearance, FavoritesTab as the category
     * and default filters. Kotlin's shared EmptyList fills all three lists, and there is no root
     * page yet.
     */
    public static final FavoritesState INITIAL = new FavoritesState(
            TitleType.ANIME,
            null,
            LoadStatus.LOADING,
            EmptyList.INSTANCE,
            AppearanceType.GRID,
            EmptyList.INSTANCE,
            FavoritesTab.INSTANCE,
            FavoriteFilters.DEFAULT,
            EmptyList.INSTANCE,
            LoadingViewState.INSTANCE
    );

    public FavoritesState(
            TitleType titleType,
            RootPage rootPage,
            LoadStatus loadingState,
            List titles,
            AppearanceType titleAppearanceType,
            List availableLists,
            CategoryId selectedCategory,
            FavoriteFilters filters,
            List watchedAnime,
            ViewState viewState
    ) {
        // Only four fields go through f_2.s here. The lists, category and view state are stored as
        // given, though copy does pass them through f_2.s.
        f_2.s(titleType, "titleType");
        f_2.s(loadingState, "loadingState");
        f_2.s(titleAppearanceType, "titleAppearanceType");
        f_2.s(filters, "filters");
        this.titleType = titleType;
        this.rootPage = rootPage;
        this.loadingState = loadingState;
        this.titles = titles;
        this.titleAppearanceType = titleAppearanceType;
        this.availableLists = availableLists;
        this.selectedCategory = selectedCategory;
        this.filters = filters;
        this.watchedAnime = watchedAnime;
        this.viewState = viewState;
    }

    // Each bit set in mask keeps the matching field of favoritesState instead of the given argument.
    public static FavoritesState copy(
            FavoritesState favoritesState,
            TitleType titleType,
            RootPage rootPage,
            LoadStatus loadingState,
            List titles,
            AppearanceType titleAppearanceType,
            List availableLists,
            CategoryId selectedCategory,
            FavoriteFilters filters,
            List watchedAnime,
            ViewState viewState,
            int mask
    ) {
        // Bit order follows the parameter order: 1 titleType, 2 rootPage, 4 loadingState, 8
        // titles, 16 titleAppearanceType, 32 availableLists, 64 selectedCategory, 128 filters, 256
        // watchedAnime, 512 viewState. Higher bits are ignored. For example, mask 1019 (all ten
        // bits minus 4) replaces only loadingState, and mask 0 takes every value from the
        // arguments.
        TitleType newTitleType;

        if ((mask & 0b0000_0001) != 0) {
            newTitleType = favoritesState.titleType;
        } else {
            newTitleType = titleType;
        }

        RootPage newRootPage;
        if ((mask & 0b0000_0010) != 0) {
            newRootPage = favoritesState.rootPage;
        } else {
            newRootPage = rootPage;
        }

        LoadStatus newLoadingState;
        if ((mask & 0b0000_0100) != 0) {
            newLoadingState = favoritesState.loadingState;
        } else {
            newLoadingState = loadingState;
        }

        List newTitles;
        if ((mask & 0b0000_1000) != 0) {
            newTitles = favoritesState.titles;
        } else {
            newTitles = titles;
        }

        AppearanceType newAppearanceType;
        if ((mask & 0b0001_0000) != 0) {
            newAppearanceType = favoritesState.titleAppearanceType;
        } else {
            newAppearanceType = titleAppearanceType;
        }

        List newAvailableLists;
        if ((mask & 0b0010_0000) != 0) {
            newAvailableLists = favoritesState.availableLists;
        } else {
            newAvailableLists = availableLists;
        }

        CategoryId newSelectedCategory;
        if ((mask & 0b0100_0000) != 0) {
            newSelectedCategory = favoritesState.selectedCategory;
        } else {
            newSelectedCategory = selectedCategory;
        }

        FavoriteFilters newFilters;
        if ((mask & 0b1000_0000) != 0) {
            newFilters = favoritesState.filters;
        } else {
            newFilters = filters;
        }

        List newWatchedAnime;
        if ((mask & 0b1_0000_0000) != 0) {
            newWatchedAnime = favoritesState.watchedAnime;
        } else {
            newWatchedAnime = watchedAnime;
        }

        ViewState newViewState;
        if ((mask & 0b10_0000_0000) != 0) {
            newViewState = favoritesState.viewState;
        } else {
            newViewState = viewState;
        }

        // The merged values, not the raw arguments, reach f_2.s, so an argument whose bit is set
        // is never read and may be anything, including null. newRootPage is the one value left
        // out.
        f_2.s(newTitleType, "titleType");
        f_2.s(newLoadingState, "loadingState");
        f_2.s(newTitles, "titles");
        f_2.s(newAppearanceType, "titleAppearanceType");
        f_2.s(newAvailableLists, "availableLists");
        f_2.s(newSelectedCategory, "selectedCategory");
        f_2.s(newFilters, "filters");
        f_2.s(newWatchedAnime, "watchedAnime");
        f_2.s(newViewState, "viewState");

        // Always builds a fresh object, even when the mask keeps every field, and the base state
        // is not changed.
        return new FavoritesState(
                newTitleType,
                newRootPage,
                newLoadingState,
                newTitles,
                newAppearanceType,
                newAvailableLists,
                newSelectedCategory,
                newFilters,
                newWatchedAnime,
                newViewState
        );
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FavoritesState)) return false;
        FavoritesState other = (FavoritesState) o;

        // titleType, rootPage, loadingState and titleAppearanceType are compared by reference with
        // !=, and the rest go through f_2.c. The first mismatch returns false, so later fields are
        // not read.
        if (titleType != other.titleType) return false;
        if (rootPage != other.rootPage) return false;
        if (loadingState != other.loadingState) return false;
        if (!f_2.c(titles, other.titles)) return false;
        if (titleAppearanceType != other.titleAppearanceType) return false;
        if (!f_2.c(availableLists, other.availableLists)) return false;
        if (!f_2.c(selectedCategory, other.selectedCategory)) return false;
        if (!f_2.c(filters, other.filters)) return false;
        if (!f_2.c(watchedAnime, other.watchedAnime)) return false;
        if (!f_2.c(viewState, other.viewState)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mix in field order. hashCode is called on every field except
        // rootPage, so it throws NullPointerException if any of those is null.
        int result = titleType.hashCode();
        result = 31 * result + (rootPage == null ? 0 : rootPage.hashCode());
        result = 31 * result + loadingState.hashCode();
        result = 31 * result + titles.hashCode();
        result = 31 * result + titleAppearanceType.hashCode();
        result = 31 * result + availableLists.hashCode();
        result = 31 * result + selectedCategory.hashCode();
        result = 31 * result + filters.hashCode();
        result = 31 * result + watchedAnime.hashCode();
        result = 31 * result + viewState.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        // Prints all ten fields as name=value pairs in declaration order under the FavoriteState
        // label.
        return "FavoriteState(" +
                "titleType=" +
                titleType +
                ", " +
                "rootPage=" +
                rootPage +
                ", " +
                "loadingState=" +
                loadingState +
                ", " +
                "titles=" +
                titles +
                ", " +
                "titleAppearanceType=" +
                titleAppearanceType +
                ", " +
                "availableLists=" +
                availableLists +
                ", " +
                "selectedCategory=" +
                selectedCategory +
                ", " +
                "filters=" +
                filters +
                ", " +
                "watchedAnime=" +
                watchedAnime +
                ", " +
                "viewState=" +
                viewState +
                ")";
    }
}
