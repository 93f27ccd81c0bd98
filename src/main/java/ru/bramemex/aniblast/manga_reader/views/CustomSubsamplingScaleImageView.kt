/*
 * Image view that hands every touch event to a delegated GestureController through
 * TouchListener.handleTouch, then still runs the base view's own touch handling.
 */
package ru.bramemex.aniblast.manga_reader.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import app.gesture.GestureController
import app.gesture.TouchListener

@Suppress("unused")
class CustomSubsamplingScaleImageView(context: Context, attr: AttributeSet?) : SubsamplingScaleImageView(context, attr),
    TouchListener by GestureController(context) {
    override fun onTouchEvent(event: MotionEvent): Boolean {
        handleTouch(event)
        // The base result is returned, so the image view's own gestures still run and decide
        // whether the event is consumed.
        return super.onTouchEvent(event)
    }
}
