/*
 * Linear layout manager that pads a child's on-screen rectangle by verticalOffset, as the grid
 * version does, and can stop focus from leaving the list across its scrolling axis.
 */
package ru.bramemex.aniblast.commons_android.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TvLinearLayoutManager(context: Context, orientation:Int, val verticalOffset: Int, val blockFocusSearch:Boolean) :
    LinearLayoutManager(context, orientation,false) {

    override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
        // With blockFocusSearch set, returning the focused view keeps focus where it is: in a
        // horizontal list up and down do nothing, and in a vertical one left and right do nothing.
        if (blockFocusSearch) when (orientation) {
            HORIZONTAL ->
                if (direction == View.FOCUS_UP || direction == View.FOCUS_DOWN) return focused
            VERTICAL ->
                if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) return focused
        }
        // Other directions, or a disabled block, fall through to the default focus search.
        return super.onInterceptFocusSearch(focused, direction)
    }
    override fun requestChildRectangleOnScreen(
        parent: RecyclerView, child: View, rect: Rect, immediate: Boolean, focusedChildVistible: Boolean
    ): Boolean {
        rect.top -= verticalOffset
        rect.bottom += verticalOffset
        return super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVistible)
    }
}
