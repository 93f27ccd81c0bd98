package reader;

/** An event sent by the reader screen to ReaderActionReducer. */
public interface UiEvent {
}
