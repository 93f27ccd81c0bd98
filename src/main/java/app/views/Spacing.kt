package app.views

import androidx.recyclerview.widget.RecyclerView
import recyclerext.addSpacing

/** The lists' spacing (recyclerext.addSpacing) under the name the blast screen imports. */
fun RecyclerView.addSpacingDecoration(spacing: Int, includeEdges: Boolean) = addSpacing(spacing, includeEdges)

/** The same spacing under the name the title type sheet calls. */
object Dispatchers {
    fun addItemSpacing(list: RecyclerView, spacing: Int, includeEdges: Boolean) = list.addSpacing(spacing, includeEdges)
}
