package app.lists.manage;

/**
 * Marker for the lists manage screen's one-off events.
 */
public interface ListsManageOneTimeEvent {
}
