package listdialog;

/**
 * Marker for the messages that change the title's lists sheet's state.
 */
public interface Message {
}
