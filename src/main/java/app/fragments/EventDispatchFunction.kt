/*
 * Forwards each action to the view model's dispatch and returns at once without using the
 * continuation, so it fits where a suspend (action) -> Unit function is expected.
 */
package app.fragments

import app.download.selection.DownloadSelectionAction
import app.fragments.ScopedViewModelFactory as DownloadSelectionViewModel
import kotlin.coroutines.Continuation

/**
 * Suspend-adapted reference to [DownloadSelectionViewModel.dispatch].
 */
class EventDispatchFunction(private val receiver: DownloadSelectionViewModel) :
    Function2<DownloadSelectionAction, Continuation<*>, Unit> {
    override fun invoke(p0: DownloadSelectionAction, p1: Continuation<*>) {
        receiver.dispatch(p0)
    }
}
