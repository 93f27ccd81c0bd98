package extensions

import androidx.recyclerview.widget.RecyclerView
import app.recycler.RecyclerViewUtils
import ru.bramemex.aniblast.R

/**
 * The home sections' horizontal list setup (app.calendar.ui): spacing at the list's ends and
 * between its items, and the faded edges. It stood nowhere; written from its callers.
 */
object Dispatchers {
    /** The list's items spaced, the first and last a whole spacing from the list's ends; set once. */
    @JvmStatic
    fun setupEndPaddings(list: RecyclerView) {
        if (list.itemDecorationCount == 0)
            RecyclerViewUtils.addSpacing(list, list.resources.getDimensionPixelSize(R.dimen.default_horizontal_size), true)
    }

    /** Faded edges of [length] pixels, across the list when [horizontal], else along it. */
    @JvmStatic
    fun applyFadingEdge(list: RecyclerView, length: Int, horizontal: Boolean) {
        list.isHorizontalFadingEdgeEnabled = horizontal
        list.isVerticalFadingEdgeEnabled = !horizontal
        list.setFadingEdgeLength(length)
    }
}
