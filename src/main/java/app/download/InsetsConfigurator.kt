/*
 * Turns an integer selector into an Insetter configuration: 0 gives top padding, 1 gives
 * horizontal padding, any other value gives a top margin. The companion holds one shared instance
 * per selector, and insetsApplier builds on them.
 */
package app.download

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl

class InsetsConfigurator(
    private val type: Int
) : (InsetterApplyTypeDsl) -> Unit {

    companion object {

        val statusBarsType = InsetsConfigurator(0)
        val imeType        = InsetsConfigurator(1)
        val navigationBarsType= InsetsConfigurator(2)

        /**
         * This routes status-bar insets through the type-2 instance (navigationBarsType), so they
         * become a top margin rather than padding.
         */
        val insetsApplier: (InsetterDsl) -> Unit = { settings ->
            settings.type(statusBars = true, f = navigationBarsType)
        }

    }

    /**
     * Types 0 and 1 pad (M6.d_2.b, Insetter's padding) with different flags; other types set a
     * margin (M6.d_2.a).
     */
    override fun invoke(settings: InsetterApplyTypeDsl) {
        when (this.type) {
            0 ->  settings.padding(top = true)
            1 ->  settings.padding(horizontal = true)
            else ->  settings.margin(top = true)
        }
    }
}
