/*
 * Applies one of two fixed flag sets to an M6.d_2 through M6.d_2.a: kind 1 uses its own set, and
 * every other kind shares the other one.
 */
package app.flows

internal class TypeConfigurator(
    private val kind: Int
) : (M6.d_2) -> Unit {
    override fun invoke(settings: M6.d_2) {
        when (kind) {
            0 -> M6.d_2.a(settings, false, false, false, false, true, 111)

            1 -> M6.d_2.a(settings, false, true, false, false, false, 125)

            else -> M6.d_2.a(settings, false, false, false, false, true, 111)
        }
    }
}
