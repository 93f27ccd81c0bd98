package recyclerext

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a linear list's items: half of spacing on each inner side, so neighbours add up to the
 * full spacing; includeEdges gives the first and the last item the full spacing outside too (as
 * app.decoration.ItemSpacingDecoration does in mode 0).
 */
fun RecyclerView.addSpacing(spacing: Int, includeEdges: Boolean) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view).takeIf { it != -1 } ?: return
            val last = (parent.adapter?.itemCount ?: 0) - 1
            val start = if (position == 0) (if (includeEdges) spacing else 0) else spacing / 2
            val end = if (position == last) (if (includeEdges) spacing else 0) else spacing / 2
            if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.VERTICAL) {
                outRect.top = start; outRect.bottom = end
            } else {
                outRect.left = start; outRect.right = end
            }
        }
    })
}
