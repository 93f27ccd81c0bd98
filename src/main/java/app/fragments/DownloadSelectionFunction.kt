/*
 * Implements both of DownloadSelectionFragment's view-model callbacks as one class chosen by kind.
 * Kind 0 dismisses the dialog on a DismissEvent and ignores other events; any other kind writes a
 * DownloadSelectionState into the fragment's binding and adapter. Episode details, the warning,
 * the queue count, the checkbox and the buttons show only when the node is ROOT, but the list
 * updates for every state.
 */
package app.fragments

import android.view.View
import app.download.selection.DismissEvent
import app.download.selection.DownloadSelectionOneTimeEvent
import app.download.selection.DownloadSelectionState
import app.download.selection.PendingKind
import ru.bramemex.aniblast.R

/**
 * Function reference to the fragment's one-time event handler (kind 0) or its
 * state renderer (any other kind).
 */
class DownloadSelectionFunction(
    private val kind: Int,
    private val receiver: DownloadSelectionFragment,
) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val event = p0 as DownloadSelectionOneTimeEvent
            if (event is DismissEvent) {
                receiver.dismiss()
            }
            Unit
        }
        else -> {
            val state = p0 as DownloadSelectionState
            val b = receiver.binding
            if (b == null) {
                Unit
            } else {
                val isRoot = state.node == PendingKind.ROOT
                val currentSelection = state.selection
                // Needs both ROOT and a selection; a ROOT state with a null selection hides this,
                // yet still shows the checkbox and buttons.
                b.llEpisodeInfo.visibility =
                    if (isRoot && currentSelection != null) View.VISIBLE else View.GONE

                if (isRoot && currentSelection != null) {
                    b.animeNameTxt.text = currentSelection.animeTitle
                    val numberPart = receiver.getString(R.string.selection_episode, currentSelection.episodeNumber)
                    b.rootMessageTxt.text = numberPart
                }

                // Shown only when both missedField and missedValue are non-null; otherwise it is
                // hidden.
                if (isRoot && currentSelection != null &&
                    currentSelection.missedField != null && currentSelection.missedValue != null
                ) {
                    b.tvWarning.visibility = View.VISIBLE
                    b.tvWarning.text = receiver.getString(
                        R.string.selection_not_found,
                        currentSelection.missedField,
                        currentSelection.missedValue,
                    )
                } else {
                    b.tvWarning.visibility = View.GONE
                }

                // queueSize 3 gives 2 and the plural for 2; queueSize 1 or 0 gives 0 or -1 and
                // hides the count.
                val additional = state.queueSize - 1
                b.tvQueueCount.visibility = if (isRoot && additional > 0) View.VISIBLE else View.GONE
                if (isRoot && additional > 0) {
                    b.tvQueueCount.text =
                        receiver.resources.getQuantityString(R.plurals.selection_more, additional, additional)
                }

                val controlsVisible = if (isRoot) View.VISIBLE else View.GONE
                b.cbRemember.visibility = controlsVisible
                b.llButtons.visibility = controlsVisible
                if (isRoot) {
                    // Detaching the listener first keeps the programmatic isChecked change from
                    // firing it as a user tap would; the kind 1 listener then replaces the kind 0
                    // one from onViewCreated.
                    b.cbRemember.setOnCheckedChangeListener(null)
                    b.cbRemember.isChecked = state.rememberChoice
                    b.cbRemember.setOnCheckedChangeListener(CheckChangeListener(receiver, 1))
                }

                // The unchecked cast assumes the view state's items are groupie Items.
                receiver.adapter?.update(state.viewState.items as List<com.xwray.groupie.Item<*>>)
                Unit
            }
        }
    }
}
