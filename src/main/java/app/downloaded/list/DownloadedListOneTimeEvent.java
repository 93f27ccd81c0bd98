package app.downloaded.list;

/** A one-time event for the downloaded titles screen: navigation, exit, delete confirmation. */
public interface DownloadedListOneTimeEvent {
}
