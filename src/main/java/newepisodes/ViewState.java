package newepisodes;

/**
 * Marker type for what the new-episodes screen shows (loading, content, empty); no members.
 */
public interface ViewState {
}
