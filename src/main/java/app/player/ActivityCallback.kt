package app.player

import android.provider.Settings
import app.player.events.LeftVerticalSwipeEvent
import app.player.events.PipModeChanged
import app.player.events.RightVerticalSwipe
import app.player.events.ScrubMove
import ru.bramemex.aniblast.video_player.VideoPlayerActivity

/**
 * The player activity's callbacks that take a value; kind picks which. 1: a horizontal swipe step
 * (a scrub tick); 2: a vertical swipe (isLeft, distance in pixels): the left half sets the
 * brightness, the right half the volume; 3: the picture-in-picture mode change, and the listener
 * that PipControlReceiver sends its controls through.
 */
internal class ActivityCallback(@JvmField val activity: VideoPlayerActivity, private val kind: Int) : (Boolean, Float) -> Unit {

    fun accept(inPictureInPictureMode: Boolean) {
        activity.viewModel.onEvent(PipModeChanged(inPictureInPictureMode))
    }

    override fun invoke(isLeft: Boolean, distance: Float) {
        when (kind) {
            1 -> activity.viewModel.onEvent(ScrubMove.INSTANCE)
            else -> if (isLeft) {
                val system = Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
                activity.viewModel.onEvent(
                    LeftVerticalSwipeEvent(distance, activity.window.attributes.screenBrightness, system * 100f / 255f)
                )
            } else {
                activity.viewModel.onEvent(RightVerticalSwipe(distance))
            }
        }
    }
}
