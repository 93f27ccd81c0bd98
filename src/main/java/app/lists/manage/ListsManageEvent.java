package app.lists.manage;

/**
 * Marker for the results of the lists manage screen's actions, which change its state.
 */
public interface ListsManageEvent {
}
