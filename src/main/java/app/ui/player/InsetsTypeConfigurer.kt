package app.ui.player

import dev.chrisbanes.insetter.InsetterApplyTypeDsl as TypeSettings

class InsetsTypeConfigurer(
    private val kind: Int,
) : (TypeSettings) -> Unit {

    /**
     * Kind 0 pads the top; every other kind the left and right sides (as the twin
     * app.favorites.InsetsTypeLambda gives them by its default masks 125 and 111).
     */
    private fun applyType(settings: TypeSettings) {
        if (kind == 0) {
            settings.padding(top = true)
            return
        }
        settings.padding(horizontal = true)
    }

    override fun invoke(p1: TypeSettings) {
        applyType(p1)
    }

    companion object {
        val SYSTEM_BARS: InsetsTypeConfigurer = InsetsTypeConfigurer(0)
        val IME: InsetsTypeConfigurer = InsetsTypeConfigurer(1)
    }
}
