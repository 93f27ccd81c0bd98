package app.player.events;

/**
 * Marker for the events that the video player screen sends to its view model.
 */
public interface UiEvent {
}
