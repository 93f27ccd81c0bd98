/*
 * Binds the downloaded-list layout by finding five required child views under the root and packing
 * them, with the root cast to LinearLayout, into a binding object. Each lookup stores its ID
 * before trying, and the first failed lookup leaves the labelled block early. The stored ID is
 * then turned into a resource name for the thrown error. BINDER is a shared instance for callers
 * that expect a view-to-binding function.
 */
package app.site

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.ChipGroup
import com.google.android.material.progressindicator.CircularProgressIndicator
import ru.bramemex.aniblast.R
import views.ViewBinder
import ru.bramemex.aniblast.downloaded_list.databinding.FragmentDownloadedListBinding

class DownloadedListBinder : (View) -> FragmentDownloadedListBinding {

    override fun invoke(rootView: View): FragmentDownloadedListBinding {
        // Holds the ID currently being looked up, so after an early exit it names exactly the view
        // that was missing.
        var missingId: Int
        run view@{
            missingId = R.id.cgSiteFilters
            val cgSiteFilters = ViewBinder.findChildViewById<ChipGroup>(missingId, rootView) ?: return@view
            missingId = R.id.hsvSiteFilters
            val hsvSiteFilters = ViewBinder.findChildViewById<HorizontalScrollView>(missingId, rootView) ?: return@view
            missingId = R.id.pbLoading
            val pbLoading = ViewBinder.findChildViewById<CircularProgressIndicator>(missingId, rootView) ?: return@view
            missingId = R.id.rvDownloaded
            val rvDownloaded = ViewBinder.findChildViewById<RecyclerView>(missingId, rootView) ?: return@view
            missingId = R.id.toolbar
            val toolbar = ViewBinder.findChildViewById<MaterialToolbar>(missingId, rootView) ?: return@view
            return FragmentDownloadedListBinding(
                rootView = rootView as LinearLayout, cgSiteFilters = cgSiteFilters,
                hsvSiteFilters = hsvSiteFilters,
                pbLoading = pbLoading, rvDownloaded = rvDownloaded,
                toolbar = toolbar
            )
        }
        val resName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resName))
    }

    companion object {
        val BINDER: DownloadedListBinder = DownloadedListBinder()
    }
}
