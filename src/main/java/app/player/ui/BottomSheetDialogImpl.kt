/*
 * Bottom sheet dialog for player fragments. Once it is attached to a window, it sizes the sheet
 * for full-screen fragments, lets content draw behind the system bars, and moves inset handling
 * onto the container view.
 */
package app.player.ui

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dev.chrisbanes.insetter.applyInsetter

class BottomSheetDialogImpl(
    private val fragment: PlayerDialogFragment, context: Context, theme: Int
) : BottomSheetDialog(context, theme) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val fragment = fragment

        // Only fragments that override isFullScreen to return true get the full-height sheet,
        // because the default is false.
        if (fragment.isFullScreen()) {
            val getH = fragment.requireDialog() as BottomSheetDialog
            // Bottom sheet container of the dialog
            val window = getH.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            with(window.layoutParams) {
                height = ViewGroup.LayoutParams.MATCH_PARENT
                if (fragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // For example, a 2400-pixel-wide display gives a width of 2000, since width is
                    // widthPixels / 1.2, truncated.
                    width = fragment.width
                }
            }
            getH.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // skipCollapsed makes a downward drag hide the sheet instead of stopping at the peek
            // height.
            getH.behavior.skipCollapsed = true
        }

        val dialogWindow = window
        if (dialogWindow != null) {
            // With decor fitting turned off, system bar insets are applied by the container's
            // insetter rather than by the window.
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(dialogWindow, false)
            dialogWindow.setNavigationBarColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), 2131099820))
        }

        val fragmentContainer = findViewById<View?>(com.google.android.material.R.id.container)
        if (fragmentContainer != null) {
            fragmentContainer.applyInsetter(DialogInsetsConfigurator(fragment, 1))
            fragmentContainer.fitsSystemWindows = false
        }

        findViewById<View?>(com.google.android.material.R.id.coordinator)?.fitsSystemWindows = false
    }

}
