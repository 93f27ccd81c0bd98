package app.favorites2;

/**
 * Marker for the messages that change the favourites screen's state.
 */
public interface FavoritesMessage {
}
