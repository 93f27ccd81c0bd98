package ui

import android.view.View
import androidx.core.content.ContextCompat

/**
 * The chapter rows' background helper (it stood nowhere; written from ChapterAdapter, its one
 * caller): a colour resource as the view's background, none for null.
 */
object DisposableFactory {
    @JvmStatic
    fun setBackgroundColorRes(view: View, colorRes: Int?) {
        if (colorRes == null) {
            view.background = null
        } else {
            view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
        }
    }
}
