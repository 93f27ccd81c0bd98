package app.imageviewer

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import dev.chrisbanes.insetter.OnApplyInsetsListener
import dev.chrisbanes.insetter.ViewState

/**
 * The review sheet's window insets (Insetter's listener on the sheet's root): the sheet's toolbar
 * keeps clear of the status bar when the sheet is expanded under it. It stood nowhere; written
 * from its caller.
 */
class ReviewInsetsListener(private val sheet: TitleReviewSheet) : OnApplyInsetsListener {
    override fun onApplyInsets(view: View, insets: WindowInsetsCompat, initialState: ViewState) {
        val toolbar = sheet.binding?.toolbar ?: return
        toolbar.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
    }
}
