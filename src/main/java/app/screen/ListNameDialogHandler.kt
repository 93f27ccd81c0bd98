/*
 * Applies view-model output to the list-name dialog. In command mode, a save sends the new list id
 * back to the caller under the dialog's request key and then closes the dialog. A plain dismiss
 * just closes it, and other commands are ignored. In state mode it redraws the title, message,
 * error line and save button, but only while the fragment has a view.
 */
package app.screen

import androidx.core.os.bundleOf
import app.listname.Dismiss
import app.listname.ListNameCommand
import app.listname.ListNameDialogState
import app.error.NameError
import app.listname.SavedAndDismiss

/**
 * Mode 0 handles one-time events of the dialog, any other mode renders its state.
 */
internal class ListNameDialogHandler(
    private val mode: Int,
    private val fragment: ListNameDialogFragment,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val command = p1 as ListNameCommand
                if (command is SavedAndDismiss) {
                    fragment.parentFragmentManager.setFragmentResult(
                        fragment.requestKey,
                        bundleOf("saved_list_id" to command.listId),
                    )
                    fragment.dismiss()
                } else if (command == Dismiss.INSTANCE) {
                    fragment.dismiss()
                }
            }
            else -> {
                val state = p1 as ListNameDialogState
                // The binding is tied to the view, so a state that arrives before the view exists
                // or after it is destroyed is dropped.
                if (fragment.view != null) {
                    val isCreate = state.mode is CreateDialogMode
                    fragment.binding.tvTitle.setText(if (isCreate) 2131952006 else 2131952007)
                    fragment.binding.tvMessage.setText(if (isCreate) 2131952004 else 2131952005)
                    val nameError = state.error
                    // The when covers no error and both NameError values, and a null result hides
                    // the error line.
                    val errorTextRes = when (nameError) {
                        null -> null
                        NameError.EMPTY_NAME -> 2131952002
                        NameError.DUPLICATE -> 2131952001
                    }
                    if (errorTextRes != null) {
                        fragment.binding.tvError.setText(errorTextRes)
                        fragment.binding.tvError.setVisibility(0)
                    } else {
                        fragment.binding.tvError.setVisibility(8)
                    }
                    val saveButton = fragment.binding.btnSave
                    // Enabled only when no submit is running and the trimmed name is non-empty, so
                    // "  " keeps Save disabled.
                    saveButton.setEnabled(if (!state.isSubmitting && state.name.trim().toString().length > 0) true else false)
                }
            }
        }
    }
}
