package listdialog;

/**
 * Marker for the user's actions in the title's lists sheet.
 */
public interface UiEvent {
}
