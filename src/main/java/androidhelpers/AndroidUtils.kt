package androidhelpers

import androidx.fragment.app.Fragment
import kotlin.math.roundToInt

/** The chapter list's helpers under the name it imports: a lazy value, pixel rounding and a dimension in pixels. */
object AndroidUtils {
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    fun roundPx(px: Float): Int = px.roundToInt()

    fun dimensionPixelSize(id: Int, fragment: Fragment): Int = app.util.dimenPx(id, fragment)
}
