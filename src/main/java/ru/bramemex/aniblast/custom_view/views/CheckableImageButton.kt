/*
 * Image button that holds a checked state, exposes it to drawable selectors and calls
 * onCheckedChangeListener only when the state really changes. The lazyChecked XML attribute, true
 * by default, decides whether a click toggles the state itself or leaves that to code calling
 * setChecked.
 */
package ru.bramemex.aniblast.custom_view.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageButton
import ru.bramemex.aniblast.R

class CheckableImageButton(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs, 0),
    Checkable {
    var onCheckedChangeListener: ((CheckableImageButton, Boolean) -> Unit)? = null
    @JvmField var checked = false
    var lazyChecked = true

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CheckableImageButton).apply {
            lazyChecked =getBoolean(0, true)
            recycle()
        }
    }
    override fun isChecked(): Boolean = checked

    /**
     * One extra slot is reserved so that state_checked can be merged in when the button is
     * checked.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray = super.onCreateDrawableState(extraSpace + 1).also { drawableState ->
        if (checked) mergeDrawableStates(drawableState, CHECKED_STATE_SET)
    }

    override fun performClick(): Boolean = (if (!lazyChecked) toggle() else Unit).run { super.performClick() }

    override fun setChecked(value: Boolean) {
        // Setting the current value does nothing and fires no listener.
        if (value != checked) {
            checked = value
            refreshDrawableState()
            onCheckedChangeListener?.invoke(this, checked)
        }
    }

    override fun toggle() = setChecked(!checked)

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }
}
