/*
 * Builds a FragmentTitlePageMviBinding from an inflated root view by looking up each child by
 * resource id. The error layout, progress indicator and details list are required and are checked
 * in that order. The other views and the header binding may be null. The first required view that
 * is not found stops the build with an exception naming its resource.
 */
package app.download

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding2.DetailItemBinding
import app.binding2.FragmentTitlePageMviBinding
import views.ViewBinder
import com.google.android.material.progressindicator.CircularProgressIndicator
import ru.bramemex.aniblast.custom_view.views.ErrorScreenView

class TitlePageBindingFactory : (View) -> FragmentTitlePageMviBinding {

    companion object {
        val bindingFactory = TitlePageBindingFactory()
    }

    override fun invoke(p1: View): FragmentTitlePageMviBinding {
        // Optional lookup: a null result goes into the binding as it is.
        val head_captionLayout: View? = ViewBinder.findChildView(2131362120, p1)
        // id первого обязательного view, которого не оказалось в разметке
        var missingId = 2131362122
        val head_errorLayout = ViewBinder.findChildView(2131362122, p1) as ErrorScreenView?
        if (head_errorLayout != null) {
            val head_fabScrollDown: View? = ViewBinder.findChildView(2131362181, p1)
            val head_header: View? = ViewBinder.findChildView(2131362393, p1)
            // The nested DetailItemBinding is created only when the header view exists; otherwise
            // it stays null.
            val head_binding = head_header?.let(DetailItemBinding::bind)
            // missingId is set before each required lookup, so if that lookup returns null the
            // throw below reports this id.
            missingId = 2131362594
            val view_pbLoading = ViewBinder.findChildView(2131362594, p1) as CircularProgressIndicator?
            if (view_pbLoading != null) {
                missingId = 2131362674
                val view_rvTitleDetails = ViewBinder.findChildView(2131362674, p1) as RecyclerView?
                if (view_rvTitleDetails != null) {
                    val view_titlePageFavorite: View? = ViewBinder.findChildView(2131362991, p1)
                    // The root must be a ConstraintLayout; any other root fails this cast with
                    // ClassCastException.
                    return FragmentTitlePageMviBinding(
                        p1 as ConstraintLayout,
                        head_captionLayout,
                        head_errorLayout,
                        head_fabScrollDown,
                        head_binding,
                        view_pbLoading,
                        view_rvTitleDetails,
                        view_titlePageFavorite
                    )
                }
            }
        }
        // Reached only after a required lookup returned null.
        val resName = p1.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resName")
    }
}
