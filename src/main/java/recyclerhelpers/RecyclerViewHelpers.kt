package recyclerhelpers

import androidx.recyclerview.widget.RecyclerView
import app.recycler.RecyclerViewUtils
import recyclerext.addSpacing

/** The chapter list's list helpers under the name it imports: app.recycler's defaults and recyclerext's spacing. */
object RecyclerViewHelpers {
    fun applyDefaults(list: RecyclerView) = RecyclerViewUtils.setupDefaults(list)

    fun addSpacing(list: RecyclerView, spacing: Int, includeEdges: Boolean) = list.addSpacing(spacing, includeEdges)
}
