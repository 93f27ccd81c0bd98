package app.filters.favorite;

import app.core.ValueHolder;
import app.favorites.ConcurrentRegistry;
import app.filters.FavoriteFiltersStore;
import app.filters.FiltersRepository;
import app.sync.SyncService;
import app.title.flow.TitleListDataSource;
import app.titles.TitleRepository;
import app.titles5.TitleListRepository;
import ru.bramemex.aniblast.domain.models.TitleType;

/**
 * The favourite-filters sheet's source, TitleListDataSource kind 1, under the name and with the types
 * ScreenViewModelFactory case 4 builds it by.
 */
public final class FavoriteFiltersSource extends TitleListDataSource {
    public FavoriteFiltersSource(FiltersRepository filtersRepository, ValueHolder stores, TitleListRepository listRepository, SyncService syncService, TitleRepository titleRepository, TitleType titleType) {
        super((FavoriteFiltersStore) filtersRepository, stores, listRepository, (ConcurrentRegistry) syncService, titleRepository, titleType);
    }
}
