package gestures

import android.annotation.SuppressLint
import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * The player view's touch listener: every event goes to the pinch detector; while no pinch is in
 * progress it also goes to the tap detector and the swipe handler. A pinch blocks swipes until the
 * lift; the lift runs onTouchUp.
 */
class PlayerTouchListener(
    private val scaleDetector: ScaleGestureDetector,
    private val swipeHandler: SwipeHandler,
    private val gestureDetector: GestureDetector,
    private val canScale: Ref.BooleanRef,
    private val canSwipe: Ref.BooleanRef,
    private val isSwiping: Ref.BooleanRef,
    private val handler: Handler,
    private val onTouchUp: () -> Any?,
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        if (scaleDetector.isInProgress) {
            canSwipe.element = false
        } else {
            canScale.element = !isSwiping.element
            gestureDetector.onTouchEvent(event)
            swipeHandler.onTouch(view, event)
        }
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            canSwipe.element = true
            canScale.element = true
            handler.post { onTouchUp() }
        }
        return true
    }
}
