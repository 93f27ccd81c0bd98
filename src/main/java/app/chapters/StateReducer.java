package app.chapters;

import app.filters.FavoriteFiltersStore;
import app.filters.FiltersRepository;
import app.titles.TitleRepository;
import ru.bramemex.aniblast.domain.models.TitleType;

/**
 * The favourite-filters sheet's reducer, ActionProcessor's filter branch, under the name and with the
 * types ScreenViewModelFactory case 4 builds it by.
 */
public final class StateReducer extends ActionProcessor {
    public StateReducer(FiltersRepository filtersRepository, TitleRepository titleRepository, TitleType titleType) {
        super((FavoriteFiltersStore) filtersRepository, titleRepository, titleType);
    }
}
