package app.blast

import app.blast2.BlastState
import app.insets.InsetsSettings
import app.insets.TypeSettings
import kotlin.jvm.internal.Lambda

/**
 * One class serves three callbacks chosen by id: 0 sets type flags, 1 configures insets, any other
 * id submits state items.
 */
class InsetsConfigurer(
    val owner: BlastFragment,
    val id: Int,
) : Lambda<Unit>(1), Function1<Any, Unit> {

    override fun invoke(p: Any) {
        when (id) {
            0 -> {
                // Orientation is read on each call, not captured when the instance is built.
                TypeSettings.setFlags(p as TypeSettings, false, false, owner.isLandscape, false, 111)
            }
            1 -> {
                val settings = p as InsetsSettings
                InsetsSettings.apply(settings, false, true, false, false, ConfigAction.DEFAULT_CONFIG, 251)
                InsetsSettings.apply(settings, true, false, false, false, ConfigAction.ALT_CONFIG, 253)
                // The nested instance shares this owner.
                InsetsSettings.apply(settings, false, false, false, true, InsetsConfigurer(owner, 0), 223)
            }
            else -> {
                val state = p as BlastState
                // Does nothing while adapter is null.
                owner.adapter?.submitItems(state.viewState.items, null)
            }
        }
    }

}
