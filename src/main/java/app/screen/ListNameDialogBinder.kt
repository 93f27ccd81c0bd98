/*
 * Looks up the list-name dialog's child views by id and wraps them, with the root view, in one
 * binding object. The lookups run in a fixed order and stop at the first child that is absent.
 * That child's id is then turned into its resource name for the exception message.
 */
package app.screen

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import views.ViewBinder
import com.google.android.material.textview.MaterialTextView
import ru.bramemex.aniblast.list_name_dialog.databinding.DialogListNameBinding

/**
 * Binds the list name dialog layout to [DialogListNameBinding].
 */
object ListNameDialogBinder {

    /**
     * A function value that forwards to bind, for callers that take a view-to-binding function.
     */
    val BINDER: (View) -> DialogListNameBinding = { view ->
        ListNameDialogBinder.bind(view)
    }

    /**
     * @param view root layout of [ListNameDialogFragment]
     * @return binding holding all required child views
     * @throws NullPointerException if a required child view is missing
     */
    fun bind(view: View): DialogListNameBinding {
        // Holds the id currently being looked up. Each step reassigns it before its lookup, so on
        // failure it names the first missing view.
        var id = 2131361958
        val btnCancel = ViewBinder.findChildViewById(2131361958, view) as FrameLayout?
        if (btnCancel != null) {
            id = 2131361981
            val btnSave = ViewBinder.findChildViewById(2131361981, view) as FrameLayout?
            if (btnSave != null) {
                id = 2131362125
                val etName = ViewBinder.findChildViewById(2131362125, view) as AppCompatEditText?
                if (etName != null) {
                    id = 2131362895
                    val tvError = ViewBinder.findChildViewById(2131362895, view) as MaterialTextView?
                    if (tvError != null) {
                        id = 2131362954
                        val tvMessage = ViewBinder.findChildViewById(2131362954, view) as MaterialTextView?
                        if (tvMessage != null) {
                            id = 2131362960
                            val tvTitle = ViewBinder.findChildViewById(2131362960, view) as MaterialTextView?
                            if (tvTitle != null) {
                                // Reached only when all six lookups succeed. The root itself is
                                // cast to LinearLayout, so a layout with a different root type
                                // throws here.
                                return DialogListNameBinding(
                                    view as LinearLayout, btnCancel,
                                    btnSave, etName,
                                    tvError,
                                    tvMessage,
                                    tvTitle
                                )
                            }
                        }
                    }

                }

            }

        }

        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
