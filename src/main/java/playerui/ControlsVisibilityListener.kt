package playerui

import android.view.View
import androidx.media3.ui.PlayerView
import app.player.events.ControllerVisibleChanged
import ru.bramemex.aniblast.video_player.VideoPlayerActivity

/** Reports each show and hide of the player's controls to the view model. */
internal class ControlsVisibilityListener(private val activity: VideoPlayerActivity) : PlayerView.ControllerVisibilityListener {
    override fun onVisibilityChanged(visibility: Int) {
        activity.viewModel.onEvent(ControllerVisibleChanged(visibility == View.VISIBLE))
    }
}
