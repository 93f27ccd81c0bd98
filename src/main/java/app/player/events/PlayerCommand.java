package app.player.events;

/**
 * Marker for the one-time commands that the player's view model sends to the screen (set a video,
 * shake a button, start the skip timer).
 */
public interface PlayerCommand {
}
