package mathutil

import kotlin.math.roundToInt

/** Kotlin's Float.roundToInt under the name CircularProgressView calls it by. */
object Rounding {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
