package app.titlelists

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl

class InsetsConfigurator(
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kind 0 casts to M6.d_2 (InsetterApplyTypeDsl); any other kind casts to M6.e_2 (InsetterDsl) and passes typeInsetsAction along.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            // Insetter's own calls of the minified padding/type with their default masks (as
            // app.imageviewer.InsetsConfigurator): the navigation bars' inset as bottom padding.
            0 -> (value as InsetterApplyTypeDsl).padding(bottom = true)
            else -> (value as InsetterDsl).type(navigationBars = true, f = typeInsetsAction)
        }
    }

    companion object {
        @JvmField
        val typeInsetsAction = InsetsConfigurator(0)

        @JvmField
        val applyInsetsAction = InsetsConfigurator(1)
    }
}
