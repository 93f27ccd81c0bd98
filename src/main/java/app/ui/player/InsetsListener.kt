package app.ui.player

import app.insets.InsetsSettings
import app.insets.TypeSettings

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
            (p1 as TypeSettings).padding(false, false, owner.isLandscape(), false)
            return
        }
        val insetsSettings = p1 as InsetsSettings
        insetsSettings.type(false, true, false, false, InsetsTypeConfigurer.SYSTEM_BARS)
        insetsSettings.type(true, false, false, false, InsetsTypeConfigurer.IME)
        // The nested listener uses kind 0 so it takes the TypeSettings branch.
        insetsSettings.type(false, false, false, true, InsetsListener(owner, 0))
    }
}
