package app.ui.player

import dev.chrisbanes.insetter.InsetterApplyTypeDsl as TypeSettings

class InsetsTypeConfigurer(
    private val kind: Int,
) : (TypeSettings) -> Unit {

    /**
     * Kind 0 sets only the first padding flag; every other kind sets only the third.
     */
    private fun applyType(settings: TypeSettings) {
        if (kind == 0) {
            settings.padding(left = true, top = false, right = false, bottom = false)
            return
        }
        settings.padding(left = false, top = false, right = true, bottom = false)
    }

    override fun invoke(p1: TypeSettings) {
        applyType(p1)
    }

    companion object {
        val SYSTEM_BARS: InsetsTypeConfigurer = InsetsTypeConfigurer(0)
        val IME: InsetsTypeConfigurer = InsetsTypeConfigurer(1)
    }
}
