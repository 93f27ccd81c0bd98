/*
 * Lets one animator update listener drive several kinds of target. The kind number picks how
 * target is cast and which property gets the animator's current value on each frame. Kinds 1 to 3
 * expect Float values, kind 4 expects Int, and kinds 5 and 6 accept any value whose text is an
 * integer. Every other kind goes to the video player's progress bars. A target whose type does not
 * match its kind throws ClassCastException on the first frame.
 */
package app.ui.animators

import android.animation.ValueAnimator
import android.widget.ProgressBar
import app.binding2.ButtonsBinding
import app.fade.FadeHolder
import app.ui.touch.StatsCollector
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.bramemex.aniblast.custom_view.views.DefaultTimeBar
import ru.bramemex.aniblast.custom_view.views.ExpandableTextView
import ru.bramemex.aniblast.video_player.VideoPlayerActivity

internal class AnimatorUpdateHandler(private val kind: Int, private val target: Any)
    : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            /* kind 0 is Media3's own DefaultTimeBar scaling its scrubber (androidx.media3.ui.DefaultTimeBar's
               scrubberScalingAnimator: its private scrubberScale and seekBounds; a served library's inside that its
               own constructor registers, not the app):
            0 -> {
                val pb = target as AnimatedView
                pb.fraction = animator.animatedValue as Float
                // Only the dirty region is redrawn, not the whole view.
                pb.invalidate(pb.dirtyRegion)
            }
            */
            1 -> {
                val targetImage = target as FadeHolder
                val t = animator.animatedValue as Float
                // Alpha is scaled to a whole number from 0 to 255, so t = 0.5 gives 127. Progress
                // keeps the raw fraction.
                targetImage.targetView.alpha = (255f * t).toInt()
                targetImage.progress = t
            }
            2 -> {
                val binding = target as StatsCollector
                val value = animator.animatedValue as Float
                binding.alphaTarget.alpha = value
            }
            3 -> {
                val timeBar = target as DefaultTimeBar
                timeBar.animationFraction = (animator.animatedValue as Float)
                // Changing the fraction alone does not redraw the bar, so invalidate is needed for
                // the new frame to show.
                timeBar.invalidate()
            }
            4 -> {
                val tv = target as ExpandableTextView
                val value = animator.animatedValue as Int
                val layoutParams = tv.layoutParams
                layoutParams.height = value
                // Assigning layoutParams back makes the view request a new layout. Only mutating
                // the object would leave the old height on screen.
                tv.layoutParams = layoutParams
            }
            5 -> {
                val bsb = target as BottomSheetBehavior<*>
                // The value goes through toString, so an Int works. A Float that prints as 12.0
                // makes toInt throw NumberFormatException.
                val horizontal = animator.animatedValue.toString().toInt()
                bsb.setPeekHeight(horizontal)
            }
            6 -> {
                val binding = target as ButtonsBinding
                val rvHeight = animator.animatedValue.toString().toInt()
                val rv = binding.rvButtons
                val lp = rv.layoutParams
                lp.height = rvHeight
                rv.layoutParams = lp
            }
            else -> {
                val activity = target as VideoPlayerActivity
                val data = animator.animatedValue.toString()
                // If the text is not an integer, the frame is skipped silently.
                val indeterminateProgress: Int? = data.toIntOrNull()
                if (indeterminateProgress != null) {
                    // Both overlay bars get the same value. Each chain is null-safe, so a missing
                    // binding or missing controls only skips that bar.
                    val loadingProgressBar = activity.binding?.playerOverlay?.progressBar as ProgressBar?
                    loadingProgressBar?.progress = indeterminateProgress
                    val progressBar = activity.controls?.playerOverlay?.progressBar as ProgressBar?
                    progressBar?.progress = indeterminateProgress
                }
            }
        }
    }
}
