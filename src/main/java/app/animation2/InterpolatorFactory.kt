/*
 * Each call builds a new DecelerateInterpolator with factor 1.5, whatever the variant, so primary
 * and secondary produce equal interpolators.
 */
package app.animation2

import android.view.animation.DecelerateInterpolator

class InterpolatorFactory(private val variant: Int) : () -> Any {
    override fun invoke(): Any {
        when (variant) {
            0 -> return DecelerateInterpolator(1.5f)
            else -> return DecelerateInterpolator(1.5f)
        }
    }

    companion object {
        val primary = InterpolatorFactory(0)
        val secondary = InterpolatorFactory(1)
    }
}
