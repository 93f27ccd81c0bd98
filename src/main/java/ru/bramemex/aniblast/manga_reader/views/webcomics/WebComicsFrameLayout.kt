package ru.bramemex.aniblast.manga_reader.views.webcomics

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import androidx.recyclerview.widget.F_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.WebComicsLayoutManager
import databinding.WebComicsViewClientBinding
import detector.TraversalGestureDetector
import gestures.GestureListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import reader.PageChangeListener
import reader.ScaleListener
import reader.ScopeContext
import app.gesture.GestureController
import app.gesture.TouchListener
import app.coroutine.G0_2
import util.screenHeight

class WebComicsFrameLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0),
    TouchListener {

    val touchHandler = GestureController(context)

    /**
     * Passing this as parent attaches the inflated layout directly to this frame.
     */
    val binding = WebComicsViewClientBinding.inflate(LayoutInflater.from(context), this)
    val scaleDetector =
        ScaleGestureDetector(context, ScaleListener(this))
    val touchDetector = GestureDetector(context, GestureListener(1, this))
    /**
     * Three quarters of the screen height; a 2400-pixel screen gives 1800.
     */
    val viewportHeight = context.screenHeight().times(3) / 4
    private var onPageChangeListener: PageChangeListener? = null
    val layoutManager = WebComicsLayoutManager(context)
    val scope = CoroutineScope(Dispatchers.Main + ScopeContext(0))

    var pageSource: G0_2? = null

    init {
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addOnScrollListener(F_2(3, this))
        // With no item animator, rebinding an item does not play change animations.
        binding.recyclerView.itemAnimator = null
    }

    override fun setListeners(
        onTouch: ((MotionEvent) -> Unit)?,
        onLongPress: (MotionEvent) -> Unit,
        onTouchUp: () -> Unit
    ) {
        touchHandler.setListeners(onTouch, onLongPress, onTouchUp)
    }

    override fun handleTouch(event: MotionEvent) {
        touchHandler.handleTouch(event)
    }

    /**
     * Every event reaches the scale and gesture detectors and the touch handler before the
     * children, so pinches and taps are seen even when the list consumes the touch.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        touchDetector.onTouchEvent(event)
        handleTouch(event)
        return super.dispatchTouchEvent(event)
    }

    override var gestureDetector: TraversalGestureDetector?
        get() = touchHandler.gestureDetector
        set(value) {
            touchHandler.gestureDetector = value
        }

    override var onTouchUp: () -> Unit
        get() = touchHandler.onTouchUp
        set(value) {
            touchHandler.onTouchUp = value
        }

    fun setOnPageChangeListener(listener: PageChangeListener) {
        onPageChangeListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    fun <VH : RecyclerView.ViewHolder> setupRecyclerView(adapter: RecyclerView.Adapter<VH>) {
        binding.recyclerView.adapter = adapter
    }

}
