package gestures

import android.graphics.RectF
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Turns a one-finger drag on the player into swipes. While the finger stays inside touchArea
 * (offsets from the down point) nothing starts; past it the drag becomes horizontal or vertical by
 * its larger offset, onSwipeStart runs once and every further move reports its step: vertical
 * steps with the side of the view the drag began on (true for the left half) and the upward
 * distance in pixels, horizontal ones with true for a leftward step. The lift ends the swipe.
 */
class SwipeHandler(
    private val isSwiping: Ref.BooleanRef,
    private val handler: Handler,
    private val onHorizontalSwipe: (Boolean, Float) -> Unit,
    private val onVerticalSwipe: (Boolean, Float) -> Unit,
    private val canSwipe: Ref.BooleanRef,
    private val onSwipeStart: () -> Any?,
    private val onSwipeEnd: () -> Any?,
    private val touchArea: RectF,
) {
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var vertical = false
    private var leftHalf = false

    fun onTouch(view: View, event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x; downY = event.y; lastX = event.x; lastY = event.y
                leftHalf = event.x < view.width / 2f
            }
            MotionEvent.ACTION_MOVE -> {
                if (!canSwipe.element) return
                val dx = event.x - downX
                val dy = event.y - downY
                if (!isSwiping.element) {
                    if (touchArea.contains(dx, dy)) return
                    isSwiping.element = true
                    vertical = Math.abs(dy) > Math.abs(dx)
                    handler.removeCallbacksAndMessages(null)
                    onSwipeStart()
                }
                if (vertical) onVerticalSwipe(leftHalf, lastY - event.y)
                else onHorizontalSwipe(event.x < lastX, event.x - lastX)
                lastX = event.x; lastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (isSwiping.element) {
                isSwiping.element = false
                onSwipeEnd()
            }
        }
    }
}
