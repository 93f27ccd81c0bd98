/*
 * Lets a view be dragged sideways and dismissed. A down event records the start position, and a
 * move makes the view follow the finger once it has gone past 10 px. An up or cancel then either
 * slides the view off and hides it, calling the owner's sessionStore, or springs it back. The drag
 * state is held in Ref cells that the creator passes in.
 */
package app.navigation3

import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref
import kotlin.math.abs

internal class SwipeDismissTouchListener(
    private val startX: Ref.FloatRef,
    private val isDragging: Ref.BooleanRef,
    private val ignoreDrag: Ref.BooleanRef,
    private val owner: ComponentHolder
) : View.OnTouchListener {

    /**
     * Down returns false so the touch still reaches the view's own handling. True is returned only
     * while a drag is in progress.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean = when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            startX.element = event.rawX
            isDragging.element = false
            ignoreDrag.element = false
            false
        }

        MotionEvent.ACTION_MOVE -> {
            if (!ignoreDrag.element) {
                val dx = event.rawX - startX.element
                // The 10 px slop keeps taps from counting as drags. While ignoreDrag is true,
                // moves are not tracked until the next down resets it.
                if (!isDragging.element && abs(dx) > 10f) {
                    isDragging.element = true
                }
                if (isDragging.element) {
                    v.translationX = dx
                    true
                } else false
            } else false
        }

        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
            if (isDragging.element) {
                // Dismissal needs a drag of more than 35% of the width, for example 105 px on a
                // 300 px view. A shorter drag animates back to 0.
                val threshold = v.width * 0.35f
                if (abs(v.translationX) > threshold) {
                    val target = if (v.translationX > 0) v.width else -v.width
                    ObjectAnimator.ofFloat(
                        v,
                        "translationX",
                        target.toFloat()
                    ).apply {
                        duration = 200
                        start()
                    }
                    v.visibility = View.GONE

                    owner.sessionStore.invoke()
                } else {
                    ObjectAnimator.ofFloat(v, "translationX", 0f).apply {
                        duration = 150
                        start()
                    }
                }
                true
            } else false
        }
        else -> false
    }
}
