package app.listname;

/**
 * Marker for the messages that change the list name dialog's state.
 */
public interface ListNameEvent {
}
