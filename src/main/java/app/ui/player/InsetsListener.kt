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
            // The left and right sides while in landscape, as the bookmarks screen's twin of this
            // listener (app.favorites.ApplyInsetsLambda) gives it by its default mask 111.
            (p1 as TypeSettings).padding(horizontal = owner.isLandscape())
            return
        }
        val insetsSettings = p1 as InsetsSettings
        // Status bars, navigation bars and the display cutout, the types that the twin's default
        // masks 251, 253 and 223 leave set.
        insetsSettings.type(statusBars = true, f = InsetsTypeConfigurer.SYSTEM_BARS)
        insetsSettings.type(navigationBars = true, f = InsetsTypeConfigurer.IME)
        // The nested listener uses kind 0 so it takes the TypeSettings branch.
        insetsSettings.type(displayCutout = true, f = InsetsListener(owner, 0))
    }
}
