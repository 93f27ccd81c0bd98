/*
 * Builds the FragmentTitleFavoriteListBinding that FavoriteListFragment's binding delegate uses.
 * It looks up the progress indicator, both RecyclerViews and the info text by id under the given
 * root. A missing view aborts the binding.
 */
package favoritelist

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import databinding.FragmentTitleFavoriteListBinding
import views.ViewBinder
import ru.bramemex.aniblast.R

@Suppress("ClassName")
object FavoriteListBinder : (View) -> FragmentTitleFavoriteListBinding {
    override fun invoke(view: View): FragmentTitleFavoriteListBinding {
        val _trackingProgressIndicator = ViewBinder.bindView<CircularProgressIndicator?>(R.id.loadingProgress, view)
            ?: missingView(view, R.id.loadingProgress)
        val _filterList = ViewBinder.bindView<RecyclerView?>(R.id.filterList, view)
            ?: missingView(view, R.id.filterList)
        val _itemList = ViewBinder.bindView<RecyclerView?>(R.id.itemList, view)
            ?: missingView(view, R.id.itemList)
        val _trackingInfoText = ViewBinder.bindView<MaterialTextView?>(R.id.textInfo, view)
            ?: missingView(view, R.id.textInfo)
        // The root itself becomes the binding's root, so it must be a LinearLayout or this cast
        // throws ClassCastException.
        return FragmentTitleFavoriteListBinding(view as LinearLayout, _trackingProgressIndicator, _filterList, _itemList,
                _trackingInfoText)
    }
}

/**
 * Returns Nothing, so each elvis fallback above types as the view itself; the message names the
 * id's resource.
 */
private fun missingView(view: View, id: Int): Nothing {
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}
