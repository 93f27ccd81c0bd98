package snap

import android.util.DisplayMetrics
import android.view.Gravity
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.sign

/**
 * The calendar section's snap helper (app.calendar.ui.CalendarSection): items snap to the list's
 * centre (scrollPriority Gravity.CENTER, the only gravity it is given); a snap scrolls at
 * secondaryMargin ms per inch through secondScrollProvider; a fling goes at most maxScale pixels,
 * or alphaValue of the list's width (-1: no limit). scrollTillFinished (the last item snapping
 * too) only tells for start or end gravities. It stood nowhere; written from its caller.
 */
class ItemSnapHelper : SnapFlingListener() {
    var secondaryMargin = 100f
    var maxScale = -1
    var alphaValue = -1f
    var secondScrollProvider: F_2? = null
    var scrollTillFinished = false
    var scrollPriority = Gravity.CENTER
    private var list: RecyclerView? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        list = recyclerView
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateScrollDistance(velocityX: Int, velocityY: Int): IntArray {
        val distance = super.calculateScrollDistance(velocityX, velocityY)
        val width = list?.width ?: return distance
        val limit = if (maxScale > 0) maxScale else if (alphaValue > 0) (width * alphaValue).toInt() else return distance
        for (i in distance.indices) if (abs(distance[i]) > limit) distance[i] = limit * distance[i].sign
        return distance
    }

    override fun createScroller(layoutManager: RecyclerView.LayoutManager): RecyclerView.SmoothScroller? {
        val provider = secondScrollProvider ?: return super.createScroller(layoutManager)
        val context = list?.context ?: return null
        return object : LinearSmoothScroller(context) {
            override fun onTargetFound(targetView: android.view.View, state: RecyclerView.State, action: Action) {
                val snap = calculateDistanceToFinalSnap(layoutManager, targetView) ?: return
                val time = calculateTimeForDeceleration(maxOf(abs(snap[0]), abs(snap[1])))
                if (time > 0) action.update(snap[0], snap[1], time, mDecelerateInterpolator)
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = provider.speedPerPixel(displayMetrics)
        }
    }
}

/**
 * The snap scroll's speed of an ItemSnapHelper (kind 2, the only kind it is given: the helper's
 * secondaryMargin, in ms per inch, per pixel of the display).
 */
class F_2(val kind: Int, private val helper: ItemSnapHelper) {
    fun speedPerPixel(displayMetrics: DisplayMetrics): Float = helper.secondaryMargin / displayMetrics.densityDpi
}

/** The calendar section's fling listener as the rows' TV focus scrolling checks for it (app.calendar.ui.FocusScrollListener). */
abstract class SnapFlingListener : LinearSnapHelper()
