package playerui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import app.player.events.AutoSkipFragmentEnd
import app.ui.animators.AnimatorUpdateHandler
import app.player.events.PinchIn
import app.player.events.PinchOut
import app.player.events.ScrubStart
import app.player.events.ScrubStop
import app.player.events.TouchUp
import ru.bramemex.aniblast.video_player.VideoPlayerActivity

/**
 * The player activity's callbacks without arguments; kind picks which. 0 a swipe ended, 1 a swipe
 * started, 2 a single tap (shows or hides the controls), 3 the finger lifted, 4 a pinch in, 5 a
 * pinch out, 7 builds the skip timer: it runs SKIP_TIMER_MS, its progress filling the skip cards'
 * bars (AnimatorUpdateHandler kind 7), then reports AutoSkipFragmentEnd.
 */
internal class ActivityFunction(private val activity: VideoPlayerActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val viewModel = activity.viewModel
        when (kind) {
            0 -> viewModel.onEvent(ScrubStop.INSTANCE)
            1 -> viewModel.onEvent(ScrubStart.INSTANCE)
            2 -> activity.binding?.playerView?.let {
                if (it.isControllerFullyVisible) it.hideController() else it.showController()
            }
            3 -> viewModel.onEvent(TouchUp())
            4 -> viewModel.onEvent(PinchIn.INSTANCE)
            5 -> viewModel.onEvent(PinchOut.INSTANCE)
            7 -> return ValueAnimator.ofInt(0, 100).apply {
                duration = SKIP_TIMER_MS
                addUpdateListener(AnimatorUpdateHandler(7, activity))
                addListener(object : AnimatorListenerAdapter() {
                    private var cancelled = false
                    override fun onAnimationStart(animation: Animator) { cancelled = false }
                    override fun onAnimationCancel(animation: Animator) { cancelled = true }
                    override fun onAnimationEnd(animation: Animator) {
                        if (!cancelled) viewModel.onEvent(AutoSkipFragmentEnd)
                    }
                })
            }
        }
        return Unit
    }

    companion object {
        const val SKIP_TIMER_MS = 5000L
    }
}
