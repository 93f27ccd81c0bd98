package callbacks

import android.view.View
import app.paging.HintOrFlowLambda
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet's callback; kind 2: the player's episodes sheet reports its state to the view model
 * through app.paging.HintOrFlowLambda's case 2 (target the VideoPlayerActivity).
 */
internal class IndexedCallback(private val kind: Int, private val target: Any) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (kind == 2) HintOrFlowLambda(kind, target).invoke(bottomSheet, newState)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
