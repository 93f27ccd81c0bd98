/*
 * Material button with the same checked behaviour: the state is private, reported through
 * isChecked, added to the drawable state and announced through onCheckedChangeListener only when
 * it changes.
 */
package ru.bramemex.aniblast.custom_view.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import com.google.android.material.button.MaterialButton
import ru.bramemex.aniblast.R

class CheckableMaterialButton(context: Context, attrs: AttributeSet?) :
    MaterialButton(context, attrs, 0),Checkable {

    var onCheckedChangeListener:((CheckableMaterialButton, Boolean) -> Unit)? = null
    private var checked: Boolean = false
    var lazyChecked: Boolean = true

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CheckableMaterialButton).apply {
            lazyChecked = getBoolean(0, true)
            recycle()
        }
    }
    override fun isChecked(): Boolean = checked

    override fun onCreateDrawableState(extraSpace: Int): IntArray = super.onCreateDrawableState(extraSpace + 1).also { drawableState ->
        if (checked) mergeDrawableStates(drawableState, CHECKED_STATE_SET)
    }

    /**
     * With lazyChecked true (the attribute default) a click only performs the normal click; with
     * it false the button toggles first, so the checked listener runs before the click listeners.
     */
    override fun performClick(): Boolean = (if (!lazyChecked) toggle() else Unit).run { super.performClick() }

    override fun setChecked(value: Boolean) {
        if (value != checked) {
            checked = value
            refreshDrawableState()
            onCheckedChangeListener?.invoke(this, checked)
        }
    }

    /**
     * toggle goes through setChecked, so it redraws and notifies like any other change.
     */
    override fun toggle() = setChecked(!checked)

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }
}
