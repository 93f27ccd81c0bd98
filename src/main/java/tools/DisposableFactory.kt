package tools

import android.view.View

/** The home sections' list helpers (app.calendar.ui): an adapter's row count and a dimension in pixels. */
object DisposableFactory {
    /** An adapter's row count: its groups' size. */
    @JvmStatic
    fun itemCount(groups: Collection<*>): Int = groups.size

    /** A dimension resource in pixels. */
    @JvmStatic
    fun dimension(id: Int, view: View): Int = view.resources.getDimensionPixelSize(id)
}
