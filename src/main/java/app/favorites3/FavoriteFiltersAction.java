package app.favorites3;

/**
 * Marker for the user's actions on the favourite-filters sheet.
 */
public interface FavoriteFiltersAction {
}
