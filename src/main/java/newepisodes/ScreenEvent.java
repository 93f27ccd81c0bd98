package newepisodes;

/**
 * Marker type for the events of the new-episodes screen that change its state; it declares no members.
 */
public interface ScreenEvent {
}
