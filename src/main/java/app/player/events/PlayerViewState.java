package app.player.events;

/**
 * Marker for the player's content, loading, error and ended states.
 */
public interface PlayerViewState {
}
