package app.download.action;

/** What the chapter list shows: loading, error or the content. */
public interface ViewState {
}
