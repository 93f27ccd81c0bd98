package bottomsheetcallbacks

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The bottom sheets' state callback (chapter list 1, character sheet 2, review sheet 3; the kinds
 * behave alike): a sheet dragged down to half height closes instead of staying half open.
 */
class BehaviorCallback(
    private val behavior: BottomSheetBehavior<*>,
    private val kind: Int,
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
