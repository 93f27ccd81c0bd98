package app.favorites2;

/**
 * Marker for the user's actions on the favourites screen.
 */
public interface UserAction {
}
