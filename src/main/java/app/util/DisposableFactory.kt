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

    /** Closes the soft keyboard that the view's window shows (the filter sheet's inputs). */
    @JvmStatic
    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager?
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Kotlin's lastIndex of a list (the character sheet counts its pictures back from the list's end). */
    @JvmStatic
    fun lastIndex(list: List<*>) = list.lastIndex
}
