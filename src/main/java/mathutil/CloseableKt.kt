package mathutil

import kotlin.math.roundToInt

/** Kotlin's Float.roundToInt under the name CenterSnapHelper calls it by. */
object CloseableKt {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
