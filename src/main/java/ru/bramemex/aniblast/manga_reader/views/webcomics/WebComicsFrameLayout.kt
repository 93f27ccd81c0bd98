/*
 * Hosts the webtoon-style reader: a recycler view with its own layout manager, scroll listener and
 * adapter, inside a frame layout that sees every touch first. Each touch event goes through a
 * scale detector, a gesture detector and the GestureController before normal dispatch. The
 * listeners built around this view call back into it for page changes, HUD visibility and moving
 * to the next chapter. The reader registers its callbacks through setCallbacks and
 * setOnPageChangeListener, and supplies pages through setupRecyclerView.
 */
package ru.bramemex.aniblast.manga_reader.views.webcomics

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.WebComicsLayoutManager
import databinding.WebComicsViewClientBinding
import android.view.GestureDetector as TraversalGestureDetector
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import reader.PageChangeListener
import reader.ScaleListener
import reader.ScopeContext
import reader.WebComicsGestureListener
import reader.WebComicsScrollListener
import app.gesture.GestureController
import app.gesture.TouchListener
import ext.getRealDisplayHeightPx

class WebComicsFrameLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0),
    TouchListener {

    val touchHandler = GestureController(context)

    /**
     * Inflates the reader layout with this view as its parent, so the recycler view it holds sits
     * inside this frame layout.
     */
    val binding = WebComicsViewClientBinding.inflate(LayoutInflater.from(context), this)
    val scaleDetector =
        ScaleGestureDetector(context, ScaleListener(this))
    val touchDetector = GestureDetector(context, WebComicsGestureListener(this))
    /**
     * Three quarters of the real display height, using integer division. A 2400 px tall display
     * gives 7200 / 4 = 1800 px.
     */
    val viewportHeight = context.getRealDisplayHeightPx().times(3) / 4
    private var onPageChangeListener: PageChangeListener? = null
    val layoutManager = WebComicsLayoutManager(context)
    /**
     * Coroutines started in this scope run on the main thread.
     */
    val scope = CoroutineScope(Dispatchers.Main + ScopeContext(0))

    // The auto-scroll's job (the reader's setAutoScroll); the reader's teardown cancels it.
    var loadJob: Job? = null
    var pagesAdapter: RecyclerView.Adapter<*>? = null
    /**
     * All three callbacks start as no-ops, so onHideHud, onShowHud and onNextChapter do nothing
     * until setCallbacks has run.
     */
    private var onHide: () -> Unit = {}
    private var onShow: () -> Unit = {}
    private var onNext: () -> Unit = {}

    init {
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addOnScrollListener(WebComicsScrollListener(this))
        // With no item animator, changes to the pages are applied without the recycler view's
        // change animations.
        binding.recyclerView.itemAnimator = null
    }

    override fun setListeners(
        onTouch: Function1<Any?, Any?>?,
        onLongPress: Function1<Any?, Any?>,
        onTouchUp: Function0<Any?>
    ) {
        touchHandler.setListeners(onTouch, onLongPress, onTouchUp)
    }

    override fun handleTouch(event: MotionEvent) {
        touchHandler.handleTouch(event)
    }

    /**
     * Every event reaches both detectors and the touch handler whatever they return. It is then
     * dispatched as usual, so children such as the recycler view still scroll.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        touchDetector.onTouchEvent(event)
        handleTouch(event)
        return super.dispatchTouchEvent(event)
    }

    override fun getGestureDetector(): TraversalGestureDetector? = touchHandler.gestureDetector

    @Suppress("UNCHECKED_CAST")
    override fun getOnTouchUp(): Function0<Any?> = touchHandler.onTouchUp as Function0<Any?>

    fun setOnPageChangeListener(listener: PageChangeListener) {
        onPageChangeListener = listener
    }

    fun notifyPageChanged(page: Int) {
        // Does nothing while no listener is set.
        onPageChangeListener?.onPageChanged(page)
    }

    /** The reader's callbacks, in this order: hide the HUD, show the HUD, open the next chapter. */
    fun setCallbacks(onHide: () -> Unit, onShow: () -> Unit, onNext: () -> Unit) {
        this.onHide = onHide
        this.onShow = onShow
        this.onNext = onNext
    }

    fun onHideHud() = onHide()
    fun onShowHud() = onShow()
    fun onNextChapter() = onNext()

    @SuppressLint("ClickableViewAccessibility")
    fun <VH : RecyclerView.ViewHolder> setupRecyclerView(adapter: RecyclerView.Adapter<VH>) {
        binding.recyclerView.adapter = adapter
        // The adapter is also kept in pagesAdapter, which stays null until this runs.
        pagesAdapter = adapter
    }

}
