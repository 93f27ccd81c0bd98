package app.player.actions;

/**
 * Marker for the events that the coub and stories screens send to their view models.
 */
public interface UiEvent {
}
