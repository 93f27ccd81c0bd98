package ru.bramemex.aniblast.custom_view.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The brightness and volume bars at the player's sides: a vertical bar filled from the bottom to
 * progress percent, shown by setProgressAndFade and faded out after a second.
 */
class VerticalProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var progress = 0
        private set
    private val track = Paint().apply { color = 0x55FFFFFF }
    private val fill = Paint().apply { color = 0xFFFFFFFF.toInt() }

    fun setProgressAndFade(percent: Int) {
        progress = percent.coerceIn(0, 100)
        invalidate()
        animate().cancel()
        alpha = 1f
        visibility = VISIBLE
        animate().alpha(0f).setStartDelay(1000L).setDuration(300L)
            .withEndAction { visibility = INVISIBLE }.start()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        canvas.drawRect(0f, 0f, w, h, track)
        canvas.drawRect(0f, h - h * progress / 100f, w, h, fill)
    }
}
