package reader

import android.view.GestureDetector
import android.view.MotionEvent
import ru.bramemex.aniblast.manga_reader.views.webcomics.WebComicsFrameLayout

/** Double taps on the web comics view: a zoomed list goes back to its own size. */
class WebComicsGestureListener(private val layout: WebComicsFrameLayout) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        val list = layout.binding.recyclerView
        if (list.scaleX == 1f) return false
        list.scaleX = 1f
        list.scaleY = 1f
        return true
    }
}
