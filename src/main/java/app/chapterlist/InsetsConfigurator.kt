package app.chapterlist

import M6.d_2
import M6.e_2
import kotlin.jvm.internal.Lambda

/**
 * Indexes 0 and 2 expect a d_2 argument, and 1 and 3 expect an e_2. Passing the other type throws
 * ClassCastException in invoke.
 */
class InsetsConfigurator(private val index: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    fun applyTypeConfig(d: d_2) {
        d_2.b(d, false, true, false, false, 119)
    }

    fun applyInsetter(e: e_2) {
        when (index) {
            // navBarInsets nests typeNoPadding, and bottomInsets nests statusBarInsets.
            1 -> e_2.a(e, true, false, false, false, typeNoPadding, 253)
            else -> e_2.a(e, true, false, false, false, statusBarInsets, 253)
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
