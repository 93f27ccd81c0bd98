package app.downloaded.list;

/** A result the downloaded titles store folds into DownloadedListState. */
public interface ListResult {
}
