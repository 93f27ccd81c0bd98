/*
 * Scroll view that passes each touch to its delegated GestureController and then reports the event
 * as consumed.
 */
package ru.bramemex.aniblast.manga_reader.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import app.gesture.GestureController
import app.gesture.TouchListener

@Suppress("unused")
class MangaReaderNestedScrollView(context: Context, attr: AttributeSet?) : NestedScrollView(context, attr),
    TouchListener by GestureController(context) {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        handleTouch(event)
        // Because super.onTouchEvent is never called, NestedScrollView's own touch-driven
        // scrolling does not run here; returning true still keeps the gesture's later events
        // coming.
        return true
    }
}
