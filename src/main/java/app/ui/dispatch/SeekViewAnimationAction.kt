/*
 * A no-argument function object that picks its action by index. It either returns the SeekView
 * icon's background drawable or plays a show or hide animation.
 */
package app.ui.dispatch

import android.graphics.drawable.AnimatedVectorDrawable
import androidx.appcompat.widget.AppCompatImageView
import ru.bramemex.aniblast.custom_view.views.SeekView
import viewutils.hideAnimated
import viewutils.showAnimated

class SeekViewAnimationAction(
    val view: SeekView,
    val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            // Gives null when the background is not an AnimatedVectorDrawable; an icon that is not
            // an AppCompatImageView throws ClassCastException.
            0 -> (view.binding.iconView as AppCompatImageView).background as? AnimatedVectorDrawable
            1 -> { invokeUnit(); Unit }
            else -> { invokeUnit(); Unit }
        }
    }

    /**
     * Index 1 shows with 200L; any other index, including 0 when called directly, hides.
     */
    fun invokeUnit() {
        when (index) {
            1 -> view.showAnimated(200L)
            else -> view.hideAnimated()
        }
    }
}
