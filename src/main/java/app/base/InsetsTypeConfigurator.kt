/*
 * Supplies two shared Insetter type settings: primary pads only the top edge and secondary pads
 * only the horizontal edges, and the private constructor leaves these two as the instances.
 */
package app.base

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

class InsetsTypeConfigurator private constructor(
    private val padTop: Boolean
) : Function1<InsetterApplyTypeDsl, Unit> {

    override fun invoke(settings: InsetterApplyTypeDsl) {
        if (padTop) {
            settings.padding(top = true)
        } else {
            settings.padding(horizontal = true)
        }
    }

    companion object {
        val primary = InsetsTypeConfigurator(padTop = true)
        val secondary = InsetsTypeConfigurator(padTop = false)
    }
}
