package app.download.selection;

/**
 * Which page of the download choice dialog is open: the root list, the dubbers or the qualities.
 * Written from its callers (DownloadSelectionState, DownloadSelectionReducer, DownloadSelectionFunction).
 */
public enum PendingKind {
    ROOT,
    VOICE_ACTING,
    QUALITY
}
