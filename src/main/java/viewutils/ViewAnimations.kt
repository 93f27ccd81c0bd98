package viewutils

import android.view.View

/** Fades the view in over duration ms (the player's seek view, SeekViewAnimationAction kind 1). */
fun View.showAnimated(duration: Long) {
    animate().cancel()
    if (visibility != View.VISIBLE) {
        alpha = 0f
        visibility = View.VISIBLE
    }
    animate().alpha(1f).setDuration(duration)
}

/** Fades the view out, then leaves it invisible (SeekViewAnimationAction's other kinds). */
fun View.hideAnimated(duration: Long = 200L) {
    animate().cancel()
    animate().alpha(0f).setDuration(duration).withEndAction { visibility = View.INVISIBLE }
}
