package app.download.selection

/*
 * What the download choice dialog's views send to its view model (app.fragments.ActionClickListener,
 * CheckChangeListener). They stood nowhere; written from their callers. Which of the handler's
 * cases (SelectionIntents) the two buttons stand for is said nowhere.
 */

/** Sent by the dialog's logo (ActionClickListener kind 0). */
object PrimaryButtonIntent : DownloadSelectionAction()

/** Sent by the dialog's cancel button (ActionClickListener kind 1). */
object SecondaryButtonIntent : DownloadSelectionAction()

/** Sent when the "remember" box is ticked or cleared, with its new state. */
data class CheckedChangeIntent(val checked: Boolean) : DownloadSelectionAction()
