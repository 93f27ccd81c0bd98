package reader

import android.view.ScaleGestureDetector
import ru.bramemex.aniblast.manga_reader.views.webcomics.WebComicsFrameLayout

/** Pinches on the web comics view: the list is zoomed between its own size and three times it. */
class ScaleListener(private val layout: WebComicsFrameLayout) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val list = layout.binding.recyclerView
        val scale = (list.scaleX * detector.scaleFactor).coerceIn(1f, 3f)
        list.scaleX = scale
        list.scaleY = scale
        return true
    }
}
