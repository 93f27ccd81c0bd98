package extensions

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import adapter.CoubClickListener
import scrolling.ScrollMode

/** The height of the activity's display in pixels. */
val Activity.screenHeight: Int
    get() = resources.displayMetrics.heightPixels

/**
 * Attaches snapHelper to this list and reports each new snapped position to actionHandler: as the
 * list scrolls, or when it comes to rest (mode). notifyFirst also reports the position it starts on.
 */
fun RecyclerView.attachSnapOnIdle(
    snapHelper: SnapHelper,
    mode: ScrollMode,
    notifyFirst: Boolean,
    actionHandler: CoubClickListener,
) {
    snapHelper.attachToRecyclerView(this)
    var snapped = RecyclerView.NO_POSITION
    fun report() {
        val layoutManager = layoutManager ?: return
        val view = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(view)
        if (position != snapped) {
            snapped = position
            actionHandler.onCoubClicked(position)
        }
    }
    if (notifyFirst) post { report() }
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (mode == ScrollMode.NOTIFY_ON_SCROLL) report()
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (mode == ScrollMode.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) report()
        }
    })
}
