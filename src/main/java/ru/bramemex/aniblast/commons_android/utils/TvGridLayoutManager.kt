/*
 * Grid layout manager that, when a child asks to be shown, grows its rectangle by verticalOffset
 * above and below, so the grid scrolls until that margin is visible too.
 */
package ru.bramemex.aniblast.commons_android.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TvGridLayoutManager(context: Context, spanCount: Int, val verticalOffset: Int) :
    GridLayoutManager(context, spanCount) {

    override fun requestChildRectangleOnScreen(
        parent: RecyclerView, child: View, rect: Rect, immediate: Boolean, focusedChildVistible: Boolean
    ): Boolean {
        // For example, offset 24 turns a 200..300 rectangle into 176..324.
        rect.top -= verticalOffset
        rect.bottom += verticalOffset
        return super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVistible)
    }
}
