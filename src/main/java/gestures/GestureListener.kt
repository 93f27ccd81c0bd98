package gestures

import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import kotlin.jvm.internal.Ref

/** Taps on the player: a confirmed single tap that is neither a swipe nor a pinch runs onSingleTap. */
class GestureListener(
    private val scaleDetector: ScaleGestureDetector,
    private val handler: Handler,
    private val canSwipe: Ref.BooleanRef,
    private val onSingleTap: () -> Any?,
    private val isSwiping: Ref.BooleanRef,
) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        if (isSwiping.element || scaleDetector.isInProgress) return false
        handler.post { onSingleTap() }
        return true
    }
}
