package extensions

import androidx.recyclerview.widget.RecyclerView
import recyclerext.addSpacing

/** The lists' spacing (recyclerext.addSpacing) under the name the coub feed imports. */
fun RecyclerView.addEdgeSpacing(spacing: Int, includeEdges: Boolean) = addSpacing(spacing, includeEdges)
