package recyclerext

import androidx.recyclerview.widget.RecyclerView
import app.decoration.ItemSpacingDecoration

/**
 * Spaces a linear list's items through app.decoration.ItemSpacingDecoration's mode 0: half of
 * spacing on each inner side, so neighbours add up to the full spacing; includeEdges gives the
 * first and the last item the full spacing outside too. The list's layout manager is a
 * LinearLayoutManager (or a subclass), as mode 0 reads its orientation.
 */
fun RecyclerView.addSpacing(spacing: Int, includeEdges: Boolean) {
    addItemDecoration(ItemSpacingDecoration(spacing, 0, includeEdges))
}
