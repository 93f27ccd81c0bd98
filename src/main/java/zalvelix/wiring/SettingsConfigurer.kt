package zalvelix.wiring

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl
import ru.bramemex.aniblast.coub_list.ZalveLixActivity

class SettingsConfigurer(
    activity: ZalveLixActivity,
    variant: Int
) : (Any?) -> Unit {
    private val activity = activity
    private val variant = variant

    /**
     * Variants 0 and 2 need an InsetterApplyTypeDsl target and every other variant an InsetterDsl; a mismatched
     * target throws ClassCastException.
     */
    override fun invoke(target: Any?) {
        when (variant) {
            0, 2 -> applyTypeSettings(target as InsetterApplyTypeDsl)
            else -> applyInsets(target as InsetterDsl)
        }
    }

    /**
     * Variant 1 chains a variant 0 configurer into InsetterDsl.type, and any other variant chains variant
     * 2.
     */
    private fun applyInsets(settings: InsetterDsl) {
        when (variant) {
            1 -> settings.type(navigationBars = true, statusBars = true, systemGestures = true, f = SettingsConfigurer(activity, 0))
            else -> settings.type(navigationBars = true, statusBars = true, systemGestures = true, f = SettingsConfigurer(activity, 2))
        }
    }

    private fun applyTypeSettings(settings: InsetterApplyTypeDsl) {
        when (variant) {
            0 -> {
                // Landscape state is passed in two argument slots here.
                val landscape = activity.isLandscape()
                settings.padding(left = activity.isLandscape(), top = true, right = landscape)
            }
            else -> settings.margin(top = activity.isLandscape(), bottom = activity.isLandscape())
        }
    }
}
