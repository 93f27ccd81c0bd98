package ui

import android.animation.ObjectAnimator
import android.view.View
import app.extensions.gone
import app.extensions.visible
import viewext.hideSystemBars

/** The player screen's view helpers (VideoPlayerStateRenderer), handing on to the view extensions. */
object ViewHelpers {
    /** A short sideways shake that points the user at a control. */
    @JvmStatic fun shake(view: View) {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, 12f, -12f, 8f, -8f, 0f).setDuration(400L).start()
    }

    /** Back to the immersive player after a command: the system bars hide again. */
    @JvmStatic fun hideAnimated(root: View) = root.hideSystemBars()

    @JvmStatic fun setFullscreenFlags(decorView: View) = decorView.hideSystemBars()

    @JvmStatic fun makeGone(view: View) = view.gone()

    @JvmStatic fun makeVisible(view: View) = view.visible()

    @JvmStatic fun makeInvisible(view: View) {
        view.visibility = View.INVISIBLE
    }
}
