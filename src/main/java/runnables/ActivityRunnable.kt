package runnables

import android.content.pm.ActivityInfo
import ru.bramemex.aniblast.video_player.VideoPlayerActivity

/**
 * A deferred step of the player activity; kind 1 (posted when the system auto-rotates) hands the
 * orientation back to the sensor after the player opened in landscape.
 */
internal class ActivityRunnable(private val activity: VideoPlayerActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1 && !activity.isFinishing) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }
}
