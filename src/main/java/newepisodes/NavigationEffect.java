package newepisodes;

/**
 * Marker type for the one-time effects of the new-episodes screen (open a title, exit).
 * It declares no members.
 */
public interface NavigationEffect {
}
