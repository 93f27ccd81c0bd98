/*
 * Builds a ListPanelBinding from an inflated list-panel view by looking up five required children
 * by id, in a fixed order, and throws a NullPointerException that names the first one it cannot
 * find. The shared BINDER instance is what the fragment passes to its view-binding delegate.
 */
package app.ui.player

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import views.ViewBinder
import app.ui.binding2.ListPanelBinding
import com.google.android.material.textview.MaterialTextView

class ListsManageBindingFunction : (View) -> ListPanelBinding {
    override fun invoke(p1: View): ListPanelBinding {
        // Id of the view being looked up, reported when it is missing
        var viewId = 2131361963
        // Each lookup runs only if the previous one succeeded, and viewId is moved forward just
        // before it. So when a lookup fails, viewId holds the id of the first view that was not
        // found.
        val id_listContainer = ViewBinder.findChildViewById(2131361963, p1) as FrameLayout?
        if (id_listContainer != null) {
            viewId = 2131362347
            val id_listBack = ViewBinder.findChildViewById(2131362347, p1) as AppCompatImageView?
            if (id_listBack != null) {
                viewId = 2131362667
                val id_listRecycler = ViewBinder.findChildViewById(2131362667, p1) as RecyclerView?
                if (id_listRecycler != null) {
                    viewId = 2131362829
                    val id_listRoot = ViewBinder.findChildViewById(2131362829, p1) as LinearLayout?
                    if (id_listRoot != null) {
                        viewId = 2131362906
                        val id_listTitle = ViewBinder.findChildViewById(2131362906, p1) as MaterialTextView?
                        if (id_listTitle != null) {
                            // The root view passed in is cast to LinearLayout, so a root of
                            // another type throws ClassCastException instead of the missing-view
                            // error.
                            val typedId = p1 as LinearLayout
                            return ListPanelBinding(typedId, id_listContainer, id_listBack, id_listRecycler, id_listTitle)
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view instead of showing a bare number.
        val missingId = p1.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    companion object {
        /**
         * invoke keeps no state, so one instance can serve every view.
         */
        val BINDER: ListsManageBindingFunction = ListsManageBindingFunction()
    }
}
