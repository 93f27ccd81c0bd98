package utils

import android.app.Activity
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/** The player screen's list and window helpers (VideoPlayerStateRenderer). */
object UiUtils {
    /** Scrolls the episode row to the position; the row's snap helper settles it when the scroll ends. */
    @JvmStatic fun smoothScrollToPosition(recyclerView: RecyclerView, position: Int, snapHelper: LinearSnapHelper) {
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.smoothScrollToPosition(position)
    }

    /** The window's own brightness (0 to 1), over the system setting. */
    @JvmStatic fun setWindowBrightness(activity: Activity, brightness: Float) {
        val attributes = activity.window.attributes
        attributes.screenBrightness = brightness
        activity.window.attributes = attributes
    }
}
