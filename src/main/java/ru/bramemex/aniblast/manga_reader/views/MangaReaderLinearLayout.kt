/*
 * Linear layout that passes each touch to its delegated GestureController and then reports the
 * event as consumed.
 */
package ru.bramemex.aniblast.manga_reader.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import app.gesture.GestureController
import app.gesture.TouchListener

@Suppress("unused")
class MangaReaderLinearLayout(context: Context, attr: AttributeSet?) : LinearLayout(context, attr),
    TouchListener by GestureController(context) {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        handleTouch(event)
        // Returning true keeps the rest of the gesture coming to this layout, even though
        // LinearLayout's own touch handling is skipped.
        return true
    }
}
