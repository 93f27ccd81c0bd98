package app.filters.actions;

import app.converters.StringListConverter;
import app.flow.collectors.FilterStateBuilder;
import app.flow.collectors.TitleSyncState;
import app.media.WatchStatusFilter;

/**
 * The favourite-filters sheet's effects, FilterStateBuilder (its rows), under the name and with the
 * types ScreenViewModelFactory case 4 builds it by.
 */
public final class FavoriteFiltersEffects extends FilterStateBuilder {
    public FavoriteFiltersEffects(FavoriteFiltersActions actionProvider, WatchStatusFilter titleFilter, StringListConverter yearConverter, StringListConverter yearSorter, WatchStatusFilter genreFilter) {
        super((TitleSyncState) actionProvider, titleFilter, yearConverter, yearSorter, genreFilter);
    }
}
