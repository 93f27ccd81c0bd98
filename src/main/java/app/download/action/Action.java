package app.download.action;

/** What the chapter list store of the title page reduces. */
public interface Action {
}
