package app.ui.player

import app.insets.TypeSettings

class InsetsTypeConfigurer(
    private val kind: Int,
) : (TypeSettings) -> Unit {

    /**
     * Kind 0 sets only the first padding flag; every other kind sets only the third.
     */
    private fun applyType(settings: TypeSettings) {
        if (kind == 0) {
            settings.padding(true, false, false, false)
            return
        }
        settings.padding(false, false, true, false)
    }

    override fun invoke(p1: TypeSettings) {
        applyType(p1)
    }

    companion object {
        val SYSTEM_BARS: InsetsTypeConfigurer = InsetsTypeConfigurer(0)
        val IME: InsetsTypeConfigurer = InsetsTypeConfigurer(1)
    }
}
