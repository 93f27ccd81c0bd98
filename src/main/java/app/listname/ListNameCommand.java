package app.listname;

/**
 * Marker for the list name dialog's one-off commands.
 */
public interface ListNameCommand {
}
