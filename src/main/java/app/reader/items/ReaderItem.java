package app.reader.items;

/** An element of the reader's page list (page, ad slot, loading or prefetch error), each tied to its chapter. */
public interface ReaderItem {
    String getChapterUrl();
}
