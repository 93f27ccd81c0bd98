package theme

import android.view.View
import androidx.core.content.ContextCompat

/** A colour resource in a view's context (CircularProgressView's colours). */
object DisposableFactory {
    @JvmStatic
    fun getColor(colorRes: Int, view: View): Int = ContextCompat.getColor(view.context, colorRes)
}
