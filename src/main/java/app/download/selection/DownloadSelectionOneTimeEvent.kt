package app.download.selection

/**
 * A one-time event of the download choice dialog (DownloadSelectionFragment's kind-0 handler).
 * It stood nowhere; written from its caller.
 */
interface DownloadSelectionOneTimeEvent

/** Closes the download choice dialog. It stood nowhere; written from its caller. */
object DismissEvent : DownloadSelectionOneTimeEvent
