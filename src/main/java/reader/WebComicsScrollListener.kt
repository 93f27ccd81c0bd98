package reader

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.bramemex.aniblast.manga_reader.views.webcomics.WebComicsFrameLayout

/**
 * The web comics list's scrolls: a scroll down hides the HUD and a scroll up shows it, a new page
 * at the top is reported to the layout's page listener, and a scroll that stops at the list's end
 * asks for the next chapter.
 */
class WebComicsScrollListener(private val layout: WebComicsFrameLayout) : RecyclerView.OnScrollListener() {
    private var page = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) layout.onHideHud() else if (dy < 0) layout.onShowHud()
        val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (first != RecyclerView.NO_POSITION && first != page) {
            page = first
            layout.notifyPageChanged(first)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) layout.onNextChapter()
    }
}
