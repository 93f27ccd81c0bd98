package app.favorites3;

/**
 * Marker for the messages that change the favourite-filters sheet's state.
 */
public interface FavoriteFiltersEvent {
}
