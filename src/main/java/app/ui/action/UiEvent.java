package app.ui.action;

/**
 * Marker type for the title page's UI events (the reducer's input); it declares no members.
 */
public interface UiEvent {
}
