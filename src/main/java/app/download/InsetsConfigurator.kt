package app.download

class InsetsConfigurator(
    private val type: Int
) : (M6.d_2) -> Unit {

    companion object {

        /**
         * Shared instances; type picks the branch in invoke, and any type other than 0 or 1 takes
         * the else branch.
         */
        val statusBarsType = InsetsConfigurator(0)
        val imeType        = InsetsConfigurator(1)
        val navigationBarsType= InsetsConfigurator(2)

        val insetsApplier: (M6.e_2) -> Unit = { settings ->
            M6.e_2.a(settings, false, true, false, false, navigationBarsType, 251)
        }

    }

    /**
     * Types 0 and 1 call M6.d_2.b with different flags and masks; other types call M6.d_2.a.
     */
    override fun invoke(settings: M6.d_2) {
        // последний аргумент — маска параметров со значениями по умолчанию
        when (this.type) {
            0 ->  M6.d_2.b(settings, true, false, false, false, 125)
            1 ->  M6.d_2.b(settings, false, false, true, false, 111)
            else ->  M6.d_2.a(settings, false, true, false, false, false, 125)
        }
    }
}
