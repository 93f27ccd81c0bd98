package app.favorites3;

/**
 * Marker for the favourite-filters sheet's one-off commands.
 */
public interface FavoriteFiltersCommand {
}
