package decorations

import androidx.recyclerview.widget.RecyclerView
import recyclerext.addSpacing

/** The lists' spacing (recyclerext.addSpacing) under the name the settings screen imports. */
fun RecyclerView.addSpacingDecoration(spacing: Int, includeEdges: Boolean) = addSpacing(spacing, includeEdges)
