package app.favorites2;

/**
 * Marker for what the favourites screen shows: loading or content.
 */
public interface ViewState {
}
