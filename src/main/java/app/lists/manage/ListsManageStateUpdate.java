package app.lists.manage;

/**
 * Marker for the user's actions on the lists manage screen.
 */
public interface ListsManageStateUpdate {
}
