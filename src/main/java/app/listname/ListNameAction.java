package app.listname;

/**
 * Marker for the user's actions in the list name dialog.
 */
public interface ListNameAction {
}
