package app.player.ui

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetDialogImpl(
    private val fragment: PlayerDialogFragment, context: Context, theme: Int
) : BottomSheetDialog(context, theme) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val fragment = fragment

        // Full-screen sheets fill the height, take a capped width only in landscape, and open
        // expanded.
        if (fragment.isFullScreen()) {
            val getH = fragment.l0 as BottomSheetDialog
            // Bottom sheet container of the dialog
            val window = getH.findViewById<View>(2131362059) as FrameLayout
            with(window.layoutParams) {
                height = ViewGroup.LayoutParams.MATCH_PARENT
                if (fragment.l().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    width = fragment.width
                }
            }
            getH.h().K(BottomSheetBehavior.STATE_EXPANDED)
            getH.h().J = true
        }

        // Dialog.window is nullable, and without it the window styling is skipped.
        val dialogWindow = window
        if (dialogWindow != null) {
            com.bumptech.glide.c_2.r(dialogWindow, false)
            dialogWindow.setNavigationBarColor(i5.f_2.H(2131099820, fragment.O()))
        }

        val fragmentContainer = findViewById<View?>(2131362030)
        if (fragmentContainer != null) {
            // Insets are applied by DialogInsetsConfigurator, so fitsSystemWindows is cleared to
            // stop the container adding its own padding too.
            l5.a_2.e(fragmentContainer, DialogInsetsConfigurator(fragment, 1))
            fragmentContainer.fitsSystemWindows = false
        }

        findViewById<View?>(2131362035)?.fitsSystemWindows = false
    }

}
