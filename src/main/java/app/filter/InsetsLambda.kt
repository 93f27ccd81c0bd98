package app.filter

import M6.d_2
import M6.e_2
import kotlin.jvm.internal.Lambda

// Group 0 is the receiver block passed to type(), any other group the receiver block passed to applyInsetter().
internal class InsetsLambda(private val group: Int) : Lambda<Unit>(1), Function1<Any, Unit> {

    override fun invoke(settings: Any) {
        // Groups other than 0 pass typeInstance to e_2.a as an argument.
        when (group) {
            0 -> d_2.b(settings as d_2, false, true, false, false, 119)
            else -> e_2.a(settings as e_2, true, false, false, false, typeInstance, 253)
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
