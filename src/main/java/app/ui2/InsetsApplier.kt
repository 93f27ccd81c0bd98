/*
 * Insetter settings that add the navigation-bar insets to a view's bottom padding.
 */
package app.ui2

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl

object InsetsApplier {
    val typeInsets: InsetterApplyTypeDsl.() -> Unit = {
        padding(bottom = true)
    }

    val applyInsets: InsetterDsl.() -> Unit = {
        type(navigationBars = true, f = typeInsets)
    }
}
