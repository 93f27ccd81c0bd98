package app.player.actions;

/**
 * Marker for the content, loading and error states of the coub and stories screens.
 */
public interface ViewState {
}
