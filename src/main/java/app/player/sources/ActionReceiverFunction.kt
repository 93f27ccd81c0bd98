/*
 * Wraps an ActionDispatcher as a plain function, so each DownloadSelectionAction passed in goes
 * straight to its dispatch.
 */
package app.player.sources

import app.download.selection.DownloadSelectionAction

class ActionReceiverFunction(
    private val receiver: ActionDispatcher,
) : (DownloadSelectionAction) -> Unit {
    override fun invoke(action: DownloadSelectionAction) {
        receiver.dispatch(action)
    }
}
