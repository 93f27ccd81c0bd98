/*
 * Three shared instances, told apart by kind, configure objects through M6 helpers: kinds 0 and 1
 * configure an M6.d_2, and kind 2 configures an M6.e_2 twice, once with each of the other two
 * instances.
 */
package app.titles2

class InsetsConfigurator private constructor(private val kind: Int)
    : Function1<Any, Unit> {
    private object Kind {
        const val STATUS = 0
        const val NAVIGATION = 1
        const val APPLIER = 2
    }
    /**
     * Every kind other than 0 takes the second branch.
     */
    fun configure(d: M6.d_2) = when (kind) {
        Kind.STATUS -> M6.d_2.a(d, false, true, false, false, false, 125)
        else -> M6.d_2.a(d, false, false, false, false, true, 111)
    }
    override operator fun invoke(p1: Any) {
        when (kind) {
            // The cast throws ClassCastException if the argument's type does not match the kind.
            Kind.STATUS, Kind.NAVIGATION -> configure(p1 as M6.d_2)
            else -> with(p1 as M6.e_2) {
                M6.e_2.a(this, false, true, false, false, statusBarsType, 251)
                M6.e_2.a(this, true, false, false, true, navigationBarsType, 221)
            }
        }
    }
    /**
     * The constructor is private, so these are the only instances.
     */
    companion object {
        val statusBarsType = InsetsConfigurator(0)
        val navigationBarsType = InsetsConfigurator(1)
        val insetsApplier = InsetsConfigurator(2)
    }
}
