package app.views

import android.view.HapticFeedbackConstants
import android.view.View
import viewext.hideSystemBars

/**
 * The video settings sheet's window helpers (ui.VideoSettingsFragment). They stood nowhere;
 * written from their caller.
 */
object DisposableFactory {
    /** The sheet's window keeps the player's full screen: its system bars stay hidden. */
    fun fitSystemBars(view: View) = view.hideSystemBars()

    /** A confirming haptic tick on the view. */
    fun confirmFeedback(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
    }
}
