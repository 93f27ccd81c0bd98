package app.favorites2;

/**
 * Marker for the favourites screen's one-off effects.
 */
public interface SideEffect {
}
