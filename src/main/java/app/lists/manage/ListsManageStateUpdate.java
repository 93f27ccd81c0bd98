package app.lists.manage;

/**
 * Marker for the messages that change the lists manage screen's state.
 */
public interface ListsManageStateUpdate {
}
