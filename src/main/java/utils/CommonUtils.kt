package utils

import android.view.View

/**
 * The filter sheet's view helpers (Kotlin's View and collection extensions, called statically by
 * the decompiled FilterCollector and ScrollFocusListener): they hand on to app.util.DisposableFactory.
 * It stood nowhere; written from its callers.
 */
object CommonUtils {
    @JvmStatic
    fun hide(view: View) = app.util.DisposableFactory.hide(view)

    @JvmStatic
    fun show(view: View) = app.util.DisposableFactory.show(view)

    @JvmStatic
    fun hideKeyboard(view: View) = app.util.DisposableFactory.hideKeyboard(view)

    /** An adapter's row count: its groups' size. */
    @JvmStatic
    fun itemCount(groups: Collection<*>): Int = groups.size
}
