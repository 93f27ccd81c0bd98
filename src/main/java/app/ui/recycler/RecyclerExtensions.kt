package app.ui.recycler

import androidx.recyclerview.widget.RecyclerView
import app.decoration.ItemSpacingDecoration
import decorations.removeItemDecorations

/** The lists' spacing (app.decoration.ItemSpacingDecoration mode 0) under the name the catalogue imports. */
fun RecyclerView.addSpacing(spacing: Int, includeEdges: Boolean) = addItemDecoration(ItemSpacingDecoration(spacing, 0, includeEdges))

/** Every item decoration of the list removed (decorations.removeItemDecorations). */
fun RecyclerView.clearItemDecorations() = removeItemDecorations()
