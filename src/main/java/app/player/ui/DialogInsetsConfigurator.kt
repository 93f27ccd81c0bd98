/*
 * Insetter callback whose type picks the step. Type 0 sets horizontal margins only in landscape.
 * Any other type pads horizontally for the navigation bars and adds display-cutout handling
 * through a type-0 copy.
 */
package app.player.ui

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl
import android.content.res.Configuration

class DialogInsetsConfigurator(
    private val delegate: PlayerDialogFragment,
    private val type: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (type) {
            0 -> (p1 as InsetterApplyTypeDsl).margin(horizontal = delegate.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            else -> {
                (p1 as InsetterDsl).type(navigationBars = true, f = DialogTypeConfigurator)
                p1.type(displayCutout = true, f = DialogInsetsConfigurator(delegate, 0))
            }
        }
    }
}
