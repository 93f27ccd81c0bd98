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
    fun prepareContainer(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun prepareView(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun setBackgroundColorRes(view: View, colorRes: Int?) {
        if (colorRes == null) {
            view.background = null
        } else {
            view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
        }
    }
}
