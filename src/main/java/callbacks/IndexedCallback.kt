package callbacks

import android.view.View
import app.player.events.EpisodesStateChangedEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.bramemex.aniblast.video_player.VideoPlayerActivity

/** A bottom sheet's callback; kind 2: the player's episodes sheet reports its state to the view model. */
internal class IndexedCallback(private val kind: Int, private val target: Any) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (kind == 2) (target as VideoPlayerActivity).viewModel.onEvent(EpisodesStateChangedEvent(newState))
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
