/*
 * Sets RecyclerView item offsets in one of two ways picked by mode: a linear list gets half the
 * spacing on each side of a gap, with the ends set by includeEdges, while a GroupAdapter list
 * picks offsets by the item's class. RecyclerView calls getItemOffsets for each child during
 * layout, and it returns early, leaving offsets untouched, when no position can be found.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.titles2.ChronologyItem
import app.calendar.ui.NotificationItem
import app.ui.items.TextItem
import app.text.StringBuilderUtils
import com.xwray.groupie.GroupAdapter

class ItemSpacingDecoration(
    spacing: Int,
    val mode: Int,
    val includeEdges: Boolean
) : RecyclerView.ItemDecoration() {
    val spacing: Int = spacing
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val isVertical2: kotlin.Int
        val i1: kotlin.Int
        val position2: kotlin.Int
        val isVertical3: kotlin.Int
        // Mode 0 spaces a plain linear list; any other mode spaces the items of a GroupAdapter.
        when (mode) {
            0 -> {
                super.getItemOffsets(
                    outRect,
                    view,
                    parent,
                    state
                )
                val layoutManager = parent.getAdapter()
                if (layoutManager != null) {
                    isVertical2 = layoutManager.itemCount
                    i1 = parent.getChildAdapterPosition(view)
                    // A view that is being removed or is not yet bound has adapter position -1, so
                    // the layout position is used instead.
                    position2 = if (i1 != -1) {
                        i1
                    } else {
                        parent.getChildLayoutPosition(view).let { position -> if (position != -1) position else return }
                    }
                    val layoutManager2 =
                        parent.getLayoutManager() as LinearLayoutManager
                    val orientation = layoutManager2.orientation
                    // LinearLayoutManager uses 0 for horizontal and 1 for vertical. For example,
                    // with spacing 16, three vertical items and includeEdges false, item 0 gets
                    // top 0 and bottom 8, item 1 gets 8 and 8, and item 2 gets 8 and 0, so each
                    // gap is 16. A single item is both first and last, so it gets the edge value
                    // on both sides.
                    if (orientation != 0) {
                        if (orientation == 1) {
                            outRect.top =
                                if (position2 == 0) if (includeEdges) spacing else 0 else spacing / 2
                            outRect.bottom =
                                if (isVertical2 - 1 == position2) if (includeEdges) spacing else 0 else spacing / 2
                        }
                    } else {
                        outRect.left =
                            if (position2 == 0) if (includeEdges) spacing else 0 else spacing / 2
                        outRect.right =
                            if (isVertical2 - 1 == position2) if (includeEdges) spacing else 0 else spacing / 2
                    }
                    return
                }
                return
            }
            else -> {
                super.getItemOffsets(
                    outRect,
                    view,
                    parent,
                    state
                )
                val adapter = parent.getAdapter() as GroupAdapter<*>
                val factory = parent.getChildViewHolder(view)
                isVertical3 = if (factory.absoluteAdapterPosition != -1) {
                    factory.absoluteAdapterPosition
                } else {
                    if (factory.oldPosition != -1) factory.oldPosition else return
                }
                // getItem throws IndexOutOfBoundsException for a stale position, and the offsets
                // are then left as super set them.
                try {
                    val getItemAt = adapter.getItem(isVertical3)
                    val count = adapter.itemCount - 1
                    // ChronologyItem rows get no spacing.
                    if (getItemAt is ChronologyItem) {
                        return
                    }
                    if (getItemAt is NotificationItem) {
                        // NotificationItem rows get side insets and then fall through to the top
                        // and bottom rules below. TextItem rows get only a top offset.
                        outRect.left = if (includeEdges) 0 else StringBuilderUtils.dpToPx(1, 12f)
                        outRect.right = StringBuilderUtils.dpToPx(1, 12f)
                    } else if (getItemAt is TextItem) {
                        outRect.top = spacing / 2
                        return
                    }
                    // The first item has no top offset and the last has no bottom offset.
                    outRect.top = if (isVertical3 == 0) 0 else spacing / 2
                    outRect.bottom = if (count != isVertical3) spacing / 2 else 0
                } catch (ignored: IndexOutOfBoundsException) {
                    return
                }
            }
        }
    }
}
