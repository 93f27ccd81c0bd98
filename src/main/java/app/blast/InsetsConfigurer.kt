/*
 * One callable does three jobs chosen by id and casts its argument to match, so the caller must
 * pass the type that id expects. Id 1 sets up insets for status bars, navigation bars and display
 * cutouts, and id 0 is the cutout rule it creates. Any other id pushes a BlastState's items into
 * the fragment's adapter.
 */
package app.blast

import app.blast2.BlastState
import dev.chrisbanes.insetter.InsetterApplyTypeDsl as TypeSettings
import dev.chrisbanes.insetter.InsetterDsl as InsetsSettings
import kotlin.jvm.internal.Lambda

class InsetsConfigurer(
    val owner: BlastFragment,
    val id: Int,
) : Lambda<Unit>(1), Function1<Any, Unit> {

    override fun invoke(p: Any) {
        when (id) {
            0 -> {
                (p as TypeSettings).padding(horizontal = owner.isLandscape())
            }
            1 -> {
                val settings = p as InsetsSettings
                settings.type(statusBars = true, f = ConfigAction.DEFAULT_CONFIG)
                settings.type(navigationBars = true, f = ConfigAction.ALT_CONFIG)
                settings.type(displayCutout = true, f = InsetsConfigurer(owner, 0))
            }
            else -> {
                // If the fragment has no adapter, the update is skipped.
                val state = p as BlastState
                @Suppress("UNCHECKED_CAST")
                owner.adapter?.update(state.viewState.items as List<com.xwray.groupie.Item<*>>)
            }
        }
    }

}
