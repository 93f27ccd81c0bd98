package app.download.action;

/** A one-time effect of the chapter list store: toast, scroll, reload, exit, start of a download. */
public interface Effect {
}
