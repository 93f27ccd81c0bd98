package reader;

/** What the reader's content area shows: pages, webcomic, error or loading. */
public interface ContentState {
}
