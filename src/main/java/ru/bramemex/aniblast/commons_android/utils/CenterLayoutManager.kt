/*
 * Vertical list layout manager that keeps a margin of verticalOffset pixels around any child it
 * scrolls into view, and runs every smooth scroll through one shared CenterSmoothScroller.
 */
package ru.bramemex.aniblast.commons_android.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.widgets.CenterSmoothScroller

class CenterLayoutManager(context: Context, val verticalOffset: Int = 0, fastScroll:Boolean=true) : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
    /**
     * Created once and reused, so each smoothScrollToPosition call only sets a new target on this
     * same instance.
     */
    private val smoothScroller: CenterSmoothScroller = CenterSmoothScroller(context, fastScroll)

    override fun requestChildRectangleOnScreen(
        parent: RecyclerView, child: View, rect: Rect, immediate: Boolean, focusedChildVistible: Boolean
    ): Boolean {
        // Widening the rectangle makes the parent scroll further: with offset 40, a child spanning
        // 0..100 is treated as -40..140.
        rect.top -= verticalOffset
        rect.bottom += verticalOffset
        return super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVistible)
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
