package app.titlelists

class InsetsConfigurator(
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kind 0 casts to M6.d_2; any other kind casts to M6.e_2 and passes typeInsetsAction along.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> M6.d_2.b(value as M6.d_2, false, true, false, false, 119)
            else -> M6.e_2.a(value as M6.e_2, true, false, false, false, typeInsetsAction, 253)
        }
    }

    companion object {
        @JvmField
        val typeInsetsAction = InsetsConfigurator(0)

        @JvmField
        val applyInsetsAction = InsetsConfigurator(1)
    }
}
