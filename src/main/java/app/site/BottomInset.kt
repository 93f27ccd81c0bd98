package app.site

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The list's bottom padding (it stood nowhere; written from DownloadedListFragment): the
 * navigation bar's height plus [extra] px; with [scrollUnder] the rows scroll under the padding.
 */
fun View.applyBottomInset(extra: Int, scrollUnder: Boolean) {
    if (this is ViewGroup) clipToPadding = !scrollUnder
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom + extra)
        insets
    }
    setPadding(paddingLeft, paddingTop, paddingRight, extra)
}
