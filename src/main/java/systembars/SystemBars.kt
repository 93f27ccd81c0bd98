package systembars

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import viewext.hideSystemBars

/**
 * Shows the status and navigation bars over the fragment's window, or hides them (a swipe from the
 * edge shows them for a while); view is a view of that window.
 */
fun setSystemBarsVisible(fragment: Fragment, visible: Boolean, view: View) {
    if (visible) {
        ViewCompat.getWindowInsetsController(view)?.show(WindowInsetsCompat.Type.systemBars())
    } else {
        view.hideSystemBars()
    }
}
