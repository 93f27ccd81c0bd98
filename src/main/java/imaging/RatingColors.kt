package imaging

import androidx.core.graphics.ColorUtils

/**
 * The rating badge's colour for a rating as a fraction of 10, from red at 0 to green at 1 (the
 * title cards and rows, under the two names they call it by). It stood nowhere; written from them.
 */
object RatingColors {
    @JvmStatic
    fun forFraction(fraction: Float): Int = ColorUtils.blendARGB(0xFFE53935.toInt(), 0xFF43A047.toInt(), fraction.coerceIn(0f, 1f))

    @JvmStatic
    fun colorFor(fraction: Float): Int = forFraction(fraction)
}
