package app.views

import android.view.View

// app.views' two list helpers that the new-episodes screen calls; they stood nowhere, written from
// their caller.

/** Asks for insets now when attached, else once the view is attached. */
fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

/**
 * Pads both sides so that the content is at most [maxWidth] wide, centred; [keepPadding] adds the
 * view's current side padding to that.
 */
fun View.setMaxWidthBasedPadding(maxWidth: Int, keepPadding: Boolean) {
    val startLeft = if (keepPadding) paddingLeft else 0
    val startRight = if (keepPadding) paddingRight else 0
    addOnLayoutChangeListener { v, left, _, right, _, _, _, _, _ ->
        val side = maxOf(0, (right - left - maxWidth) / 2)
        if (v.paddingLeft != startLeft + side || v.paddingRight != startRight + side) {
            v.setPadding(startLeft + side, v.paddingTop, startRight + side, v.paddingBottom)
        }
    }
}
