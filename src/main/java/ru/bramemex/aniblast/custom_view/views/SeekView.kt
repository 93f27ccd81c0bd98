package ru.bramemex.aniblast.custom_view.views

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.ui.dispatch.SeekViewAnimationAction

/**
 * The overlay a double tap shows on one side of the player: an icon and the skipped time, shown
 * by showMessage and hidden again after a second; app.ui.dispatch.SeekViewAnimationAction fades it
 * in (kind 1) and out (kind 2) and gives the icon's animation (kind 0, when its background is one).
 */
class SeekView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    class Binding(val iconView: AppCompatImageView, val messageView: TextView)

    val binding: Binding
    @Suppress("UNCHECKED_CAST")
    private val iconAnimation by lazy(SeekViewAnimationAction(this, 0) as () -> AnimatedVectorDrawable?)
    private val hide = Runnable { SeekViewAnimationAction(this, 2)() }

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
        SeekViewAnimationAction(this, 1)()
        iconAnimation?.start()
        postDelayed(hide, 1000L)
    }

    fun stopAnimation() {
        removeCallbacks(hide)
        iconAnimation?.stop()
        SeekViewAnimationAction(this, 2)()
    }
}
