/*
 * Forwards the time bar's scrubbing to the player's view model as ScrubStart, ScrubMove and
 * ScrubStop events, passing on neither the time bar nor the position it reports.
 */
package playerui

import androidx.media3.ui.TimeBar
import app.player.events.ScrubMove
import app.player.events.ScrubStart
import app.player.events.ScrubStop
import ru.bramemex.aniblast.video_player.VideoPlayerActivity

/** Reports the time bar's scrubbing (start, each move, stop) to the view model. */
internal class PositionListener(private val activity: VideoPlayerActivity) : TimeBar.OnScrubListener {
    override fun onScrubStart(timeBar: TimeBar, position: Long) = activity.viewModel.onEvent(ScrubStart.INSTANCE)
    override fun onScrubMove(timeBar: TimeBar, position: Long) = activity.viewModel.onEvent(ScrubMove.INSTANCE)
    /**
     * A cancelled scrub sends the same ScrubStop as a finished one.
     */
    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) = activity.viewModel.onEvent(ScrubStop.INSTANCE)
}
