package app.downloaded.list;

/** What the downloaded titles screen shows: loading, empty or the content. */
public interface DownloadedListViewState {
}
