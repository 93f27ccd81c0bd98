package anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.ads2.TitleCardBinding

/** Kind 12: the stories' title row's play/pause animation hides when it ends. */
class AnimatorCallback(private val kind: Int, private val binding: Any) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (kind == 12) (binding as TitleCardBinding).playingAnimation.visibility = View.GONE
    }
}
