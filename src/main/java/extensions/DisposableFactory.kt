package extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.view.ViewCompat
import com.airbnb.lottie.LottieAnimationView

/** The view helpers the stories' title row (ads.nativeitems.TitleCardItem) and the home calendar's day row (TV focus) call. */
object DisposableFactory {
    /** A stopped play/pause animation: back at its start, hidden. */
    @JvmStatic
    fun resetAnimation(view: LottieAnimationView) {
        view.progress = 0f
        view.visibility = View.GONE
    }

    /** The play/pause animation shown from its start. */
    @JvmStatic
    fun prepareAnimation(view: LottieAnimationView) {
        view.progress = 0f
        view.visibility = View.VISIBLE
    }

    /** A gradient background's angle (0 left to right, 90 bottom to top, as GradientDrawable's angle). */
    @JvmStatic
    fun setGradientAngle(drawable: Drawable, angle: Int) {
        (drawable as? GradientDrawable)?.orientation = when ((angle % 360 + 360) % 360) {
            90 -> GradientDrawable.Orientation.BOTTOM_TOP
            180 -> GradientDrawable.Orientation.RIGHT_LEFT
            270 -> GradientDrawable.Orientation.TOP_BOTTOM
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
    }

    /** The rating badge's background tint. */
    @JvmStatic
    fun setRatingColor(view: View, color: Int) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color))
    }

    /** The card fades in. */
    @JvmStatic
    fun animateIn(view: View) {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(200).start()
    }

    /** A row that takes the focus on TV (a D-pad moves through the home calendar's days). */
    @JvmStatic
    fun setupFocus(view: View) {
        view.isFocusable = true
    }

    /** A row's parts that take the focus in its place; [onFocus] is told whether one of them holds it. */
    @JvmStatic
    fun setupChildFocus(parent: View, children: Array<View>, onFocus: (Boolean) -> Unit) {
        for (child in children) {
            child.isFocusable = true
            child.setOnFocusChangeListener { _, _ -> onFocus(children.any { it.hasFocus() }) }
        }
    }
}
