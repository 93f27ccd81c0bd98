package app.imageviewer

import M6.d_2
import M6.e_2

class InsetsConfigurator(
    val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(settings: Any?) {
        // Any mode other than 0 takes the else branch, so only 0 and 1 are meaningful.
        when (mode) {
            0 -> d_2.b(settings as d_2, false, true, false, false, 119)
            // Applies the insets, configuring the type with typeConfigurator
            else -> e_2.a(settings as e_2, true, false, false, false, typeConfigurator, 253)
        }
    }

    companion object {
        val typeConfigurator = InsetsConfigurator(mode = 0)
        val insetsApplier = InsetsConfigurator(mode = 1)
    }
}
