package util

import androidx.core.graphics.ColorUtils

/** The rating badge's colour, from red at 0 to green at 1. */
object RatingColors {
    @JvmStatic
    fun ratingColor(fraction: Float): Int =
        ColorUtils.blendARGB(0xFFE53935.toInt(), 0xFF43A047.toInt(), fraction.coerceIn(0f, 1f))
}
