package app.download.action;

/** A click on a chapter of the title page's chapter list. */
public interface UiEvent {
}
