package app.ui.utils

import android.view.View

/**
 * The views' show, hide and animated hide as the page targets call them statically (Kotlin's View
 * extensions). show and hide hand on to app.util.DisposableFactory; animateHide stood nowhere and is
 * written from its callers.
 */
object DisposableFactory {
    @JvmStatic
    fun hide(view: View) = app.util.DisposableFactory.hide(view)

    @JvmStatic
    fun show(view: View) = app.util.DisposableFactory.show(view)

    /**
     * Fades the view out, then hides it and runs endAction. The call is Kotlin's default-argument
     * form: bit 1 of mask gives the duration its default (300 ms).
     */
    @JvmStatic
    fun animateHide(view: View, duration: Long, endAction: Runnable, mask: Int) {
        view.animate().alpha(0f).setDuration(if (mask and 1 != 0) 300L else duration).withEndAction {
            hide(view)
            endAction.run()
        }
    }
}
