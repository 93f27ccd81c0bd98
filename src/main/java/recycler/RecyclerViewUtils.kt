package recycler

import androidx.recyclerview.widget.RecyclerView
import decorations.removeItemDecorations
import recyclerext.addSpacing

/** The catalogue's sections list set up as the catalogue's own lists are (CatalogFragment.configureLayoutManager). */
object RecyclerViewUtils {
    /** Drops the list's item decorations, so that a new setup doesn't stack them. */
    @JvmStatic
    fun configureRecycler(recyclerView: RecyclerView) = recyclerView.removeItemDecorations()

    /** Spacing between the rows (and at the edges when includeEdges). */
    @JvmStatic
    fun setScrollBackground(recyclerView: RecyclerView, spacing: Int, includeEdges: Boolean) = recyclerView.addSpacing(spacing, includeEdges)
}
