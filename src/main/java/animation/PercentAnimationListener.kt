/*
 * Passes each frame of an integer ValueAnimator to a holder's progress field and then to the
 * item's text. The stage value picks one of two sets of holder, binding and item types.
 */
package animation

import android.animation.ValueAnimator
import app.binding2.DownloadQueueItemBinding
import items.AbstractBindingItem as BindingListItem
import app.titles2.AnimationTag
import app.titles2.DownloadQueueItem
import app.ui.progress2.ProgressBinding
import binding.BindingHolder

class PercentAnimationListener(
    val holder: Any,
    val item: BindingListItem<*>,
    val binding: BindingHolder,
    val stage: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // stage selects which kind of item is being animated
        when (stage) {
            // Stage 0 expects an AnimationHolder, a ProgressBinding and an EpisodeItem; any other
            // type fails at these casts with ClassCastException.
            0 -> {
                val holder = holder as AnimationHolder
                val safeBinding = binding as ProgressBinding
                // The animator must produce Int values, as ValueAnimator.ofInt does. The progress
                // is stored before the text is redrawn from the same frame.
                val frame = animation.animatedValue as Int
                holder.progress = frame
                (item as EpisodeItem).updateSpeedText(safeBinding, frame)
            }

            else -> {
                // Every stage other than 0 ends up here, not only 1.
                val tag = (holder as AnimationTag)
                val safeBinding = binding as DownloadQueueItemBinding
                val frame = animation.animatedValue as Int
                tag.progress = frame
                (item as DownloadQueueItem).updateProgressText(safeBinding, frame)
            }
        }
    }
}
