/*
 * A page image view that never handles touches itself: returning false leaves gestures to the
 * enclosing reader views.
 */
package ru.bramemex.aniblast.manga_reader.views.webcomics

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

internal class WebComicsSubsamplingImageView(context: Context, attrs: AttributeSet) : SubsamplingScaleImageView(context, attrs) {

    override fun onTouchEvent(event: MotionEvent): Boolean = false

}
