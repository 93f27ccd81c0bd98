package viewutil

import android.view.View

/** The home screen's service section's helpers: an adapter's row count and a dimension in pixels. */
object DisposableFactory {
    @JvmStatic
    fun countItems(groups: Collection<*>): Int = groups.size

    @JvmStatic
    fun dimenPx(id: Int, view: View): Int = view.resources.getDimensionPixelSize(id)
}
