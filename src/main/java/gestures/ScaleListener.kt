package gestures

import android.view.ScaleGestureDetector
import kotlin.jvm.internal.Ref

/**
 * Pinches on the player, while canScale holds: at the end of a pinch, onScaleStart runs when the
 * fingers moved apart (zoom in) and onScaleEnd when they moved together.
 */
class ScaleListener(
    private val canScale: Ref.BooleanRef,
    private val onScaleStart: () -> Any?,
    private val onScaleEnd: () -> Any?,
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    private var factor = 1f

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        factor = 1f
        return canScale.element
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        factor *= detector.scaleFactor
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        if (factor > 1f) onScaleStart() else if (factor < 1f) onScaleEnd()
    }
}
