package app.ui.player

import dev.chrisbanes.insetter.InsetterApplyTypeDsl as TypeSettings
import dev.chrisbanes.insetter.InsetterDsl as InsetsSettings

class InsetsListener(
    private val owner: ListsManageFragment,
    private val kind: Int,
) : (Any) -> Unit {

    /**
     * Kind 0 expects a TypeSettings and any other kind an InsetsSettings. Passing the wrong type
     * throws ClassCastException.
     */
    override fun invoke(p1: Any) {
        if (kind == 0) {
            (p1 as TypeSettings).padding(left = false, top = false, right = owner.isLandscape(), bottom = false)
            return
        }
        val insetsSettings = p1 as InsetsSettings
        insetsSettings.type(navigationBars = true, f = InsetsTypeConfigurer.SYSTEM_BARS)
        insetsSettings.type(ime = true, f = InsetsTypeConfigurer.IME)
        // The nested listener uses kind 0 so it takes the TypeSettings branch.
        insetsSettings.type(displayCutout = true, f = InsetsListener(owner, 0))
    }
}
