package ru.bramemex.aniblast.custom_view.views

import android.content.Context
import android.util.AttributeSet

/**
 * Media3's time bar with the episode's skip segments (opening, ending) marked on it, drawn where
 * the library draws ad markers.
 */
class DefaultTimeBar(context: Context, attrs: AttributeSet?) : androidx.media3.ui.DefaultTimeBar(context, attrs) {
    /**
     * The scrubber's scale as the app's own time bar animated it (AnimatorUpdateHandler kind 3). This
     * time bar is Media3's, whose own animation scales its scrubber (kind 0); nothing starts kind 3.
     */
    var animationFraction = 1f

    fun setSegmentMarkers(segments: List<Pair<*, *>>?) {
        val starts = segments.orEmpty().map { (it.first as Number).toLong() }.toLongArray()
        setAdGroupTimesMs(starts, BooleanArray(starts.size), starts.size)
    }
}
