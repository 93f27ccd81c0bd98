package pager

import androidx.recyclerview.widget.RecyclerView

/**
 * What a paged list tells its screen (manga.reader.ui.ReaderListener, for the reader's pages and
 * the stories): the page it is on, that its scroll came to rest (onRightEdgeReached) and that a
 * scroll began (onLeftEdgeReached). It stood nowhere; written from ReaderListener.
 */
interface PageChangeListener {
    fun onPageChanged(i: Int)
    fun onRightEdgeReached()
    fun onLeftEdgeReached()
}

/** Tells listener when the list's scroll begins (a drag) and when it comes to rest. */
fun RecyclerView.addScrollStateListener(listener: PageChangeListener) = addOnScrollListener(object : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> listener.onLeftEdgeReached()
            RecyclerView.SCROLL_STATE_IDLE -> listener.onRightEdgeReached()
        }
    }
})
