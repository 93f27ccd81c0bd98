package newepisodes;

/**
 * Marker type for the user actions of the new-episodes screen (the reducer's input); it declares no members.
 */
public interface UserAction {
}
