package reader;

/** A one-off command from the reader's view model to its fragment (scroll, exit, open a screen). */
public interface ReaderAction {
}
