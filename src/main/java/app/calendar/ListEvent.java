package app.calendar;

/**
 * Marker type for the coub feed's one-time events (close, scroll, play, pause, set video, share).
 * It declares no members.
 */
public interface ListEvent {
}
