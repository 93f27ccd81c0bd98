package app.filters;

/**
 * FavoriteFiltersStore (the app's provider 58) under the name ScreenViewModelFactory case 4 casts it
 * to (filtersRepositoryProvider).
 */
public interface FiltersRepository {
}
