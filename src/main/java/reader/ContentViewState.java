package reader;

/** A change that ReaderActionReducer emits for the reader state to take in. */
public interface ContentViewState {
}
