package viewutils

import android.view.View

/** View measures as the catalogue's sections list and sheet read them. */
object DisposableFactory {
    /** The view's laid-out height. */
    @JvmStatic
    fun heightOf(view: View): Int = view.height

    /** A dimension resource in pixels. */
    @JvmStatic
    fun dimenOf(id: Int, view: View): Int = view.resources.getDimensionPixelSize(id)

    /** Shows the view (WatchProgressItem's watched bar). */
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Hides the view without keeping its space (WatchProgressItem's watched bar). */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
