package graphics

import androidx.core.graphics.ColorUtils

/** A colour with another alpha (0 to 255): androidx's ColorUtils.setAlphaComponent. */
object ColorTools {
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
