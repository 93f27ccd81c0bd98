package app.fade

import android.graphics.drawable.Drawable

/**
 * An image's fade (app.ui.animators.AnimatorUpdateHandler kind 1): its drawable's alpha and the fade's
 * progress follow the animator. It stood nowhere; written from that kind, with what it reads (no file
 * of the first commit builds one).
 */
class FadeHolder(@JvmField val targetView: Drawable) {
    @JvmField
    var progress = 0f
}
