package app.filter

import dev.chrisbanes.insetter.InsetterApplyTypeDsl as d_2
import dev.chrisbanes.insetter.InsetterDsl as e_2
import kotlin.jvm.internal.Lambda

// Group 0 is the receiver block passed to type(), any other group the receiver block passed to applyInsetter().
internal class InsetsLambda(private val group: Int) : Lambda<Unit>(1), Function1<Any, Unit> {

    override fun invoke(settings: Any) {
        // Groups other than 0 pass typeInstance to e_2.a as an argument.
        when (group) {
            // Insetter's own padding() and type() of the minified b and a (as the chapter list's InsetsConfigurator).
            0 -> (settings as d_2).padding(bottom = true)
            else -> (settings as e_2).type(navigationBars = true, f = typeInstance)
        }
    }

    companion object {
        val insetsInstance: InsetsLambda = InsetsLambda(1)

        /**
         * Only read when invoke runs, so its order relative to insetsInstance is irrelevant.
         */
        val typeInstance: InsetsLambda = InsetsLambda(0)
    }
}
