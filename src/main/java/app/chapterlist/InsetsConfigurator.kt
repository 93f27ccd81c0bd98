package app.chapterlist

import dev.chrisbanes.insetter.InsetterApplyTypeDsl as d_2
import dev.chrisbanes.insetter.InsetterDsl as e_2
import kotlin.jvm.internal.Lambda

/**
 * Indexes 0 and 2 expect a d_2 argument, and 1 and 3 expect an e_2. Passing the other type throws
 * ClassCastException in invoke.
 */
class InsetsConfigurator(private val index: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    fun applyTypeConfig(d: d_2) {
        // Insetter's own padding() of the minified b: the bottom side.
        d.padding(bottom = true)
    }

    fun applyInsetter(e: e_2) {
        when (index) {
            // navBarInsets nests typeNoPadding, and bottomInsets nests statusBarInsets.
            // Insetter's own type() of the minified a: the navigation bars.
            1 -> e.type(navigationBars = true, f = typeNoPadding)
            else -> e.type(navigationBars = true, f = statusBarInsets)
        }
    }

    override fun invoke(value: Any?) {
        when (index) {
            0 -> applyTypeConfig(value as d_2)
            1 -> applyInsetter(value as e_2)
            2 -> applyTypeConfig(value as d_2)
            else -> applyInsetter(value as e_2)
        }
    }

    companion object {
        val typeNoPadding = InsetsConfigurator(0)

        val navBarInsets = InsetsConfigurator(1)

        val statusBarInsets = InsetsConfigurator(2)

        val bottomInsets = InsetsConfigurator(3)
    }
}
