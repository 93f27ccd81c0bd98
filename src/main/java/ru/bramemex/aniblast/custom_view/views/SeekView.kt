package ru.bramemex.aniblast.custom_view.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView

/**
 * The overlay a double tap shows on one side of the player: an icon and the skipped time, shown
 * by showMessage and hidden again after a second.
 */
class SeekView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    class Binding(val iconView: AppCompatImageView, val messageView: TextView)

    val binding: Binding
    private val hide = Runnable { visibility = INVISIBLE }

    init {
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        binding = Binding(AppCompatImageView(context), TextView(context))
        column.addView(binding.iconView)
        column.addView(binding.messageView)
        addView(column, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        visibility = INVISIBLE
    }

    fun showMessage(message: String) {
        removeCallbacks(hide)
        binding.messageView.text = message
        visibility = VISIBLE
        postDelayed(hide, 1000L)
    }

    fun stopAnimation() {
        removeCallbacks(hide)
        visibility = INVISIBLE
    }
}
