package app.imageviewer

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl

class InsetsConfigurator(
    val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(settings: Any?) {
        // Any mode other than 0 takes the else branch, so only 0 and 1 are meaningful.
        when (mode) {
            // Insetter's own calls of the minified padding/type with their default masks: the
            // navigation bars' inset as bottom padding.
            0 -> (settings as InsetterApplyTypeDsl).padding(bottom = true)
            // Applies the insets, configuring the type with typeConfigurator
            else -> (settings as InsetterDsl).type(navigationBars = true, f = typeConfigurator)
        }
    }

    companion object {
        val typeConfigurator = InsetsConfigurator(mode = 0)
        val insetsApplier = InsetsConfigurator(mode = 1)
    }
}
