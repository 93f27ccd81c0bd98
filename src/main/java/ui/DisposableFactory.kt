package ui

import android.view.View
import androidx.core.content.ContextCompat

/**
 * The chapter rows' background helper (it stood nowhere; written from ChapterAdapter, its one
 * caller): a colour resource as the view's background, none for null. The app-unavailable screen's
 * two (written from app.navigation3.LaunchSetupCoroutine): the tabs' container hidden, the inflated
 * screen shown.
 */
object DisposableFactory {
    @JvmStatic
    fun prepareContainer(view: View) = app.util.DisposableFactory.hide(view)

    @JvmStatic
    fun prepareView(view: View) = app.util.DisposableFactory.show(view)

    @JvmStatic
    fun setBackgroundColorRes(view: View, colorRes: Int?) {
        if (colorRes == null) {
            view.background = null
        } else {
            view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
        }
    }
}
