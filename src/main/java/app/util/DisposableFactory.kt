package app.util

import android.view.View

/**
 * The views' show and hide (Kotlin's View extensions, called statically by the decompiled files).
 * It stood nowhere; written from its callers.
 */
object DisposableFactory {
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }
}
