/*
 * Frame that inflates a layout holding a circular progress indicator and measures itself with a
 * height fixed to the value from getRealDisplayHeightPx, whatever height the parent offers.
 */
package ru.bramemex.aniblast.manga_reader.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import views.ViewBinder
import com.google.android.material.progressindicator.CircularProgressIndicator
import ext.getRealDisplayHeightPx
import ru.bramemex.aniblast.R

class ScreenHeightProgressBar @JvmOverloads constructor(context: Context, attr: AttributeSet?) :
    FrameLayout(context, attr, 0) {

    /**
     * Construction fails at once, naming the missing ID resource, if the inflated layout lacks the
     * indicator.
     */
    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_manga_reader_height_progress_bar, this)
        // The inflated layout must contain the progress indicator
        if ((ViewBinder.findChildViewById(R.id.progress_indicator, this) as CircularProgressIndicator?) == null) {
            val resourceName = resources.getResourceName(R.id.progress_indicator)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Replacing only the height spec with EXACTLY overrides wrap_content or match_parent
        // limits from the parent; the width spec passes through unchanged.
        val screenHeight = context.getRealDisplayHeightPx()
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(screenHeight, MeasureSpec.EXACTLY)
        )
    }
}
