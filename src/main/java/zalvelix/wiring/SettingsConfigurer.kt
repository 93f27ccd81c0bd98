package zalvelix.wiring

import ru.bramemex.aniblast.coub_list.ZalveLixActivity

class SettingsConfigurer(
    activity: ZalveLixActivity,
    variant: Int
) : (Any?) -> Unit {
    private val activity = activity
    private val variant = variant

    /**
     * Variants 0 and 2 need an M6.d_2 target and every other variant an M6.e_2; a mismatched
     * target throws ClassCastException.
     */
    override fun invoke(target: Any?) {
        when (variant) {
            0, 2 -> applyTypeSettings(target as M6.d_2)
            else -> applyInsets(target as M6.e_2)
        }
    }

    /**
     * Variant 1 chains a variant 0 configurer into M6.e_2.a, and any other variant chains variant
     * 2.
     */
    private fun applyInsets(settings: M6.e_2) {
        when (variant) {
            1 -> M6.e_2.a(
                settings,
                true, true, true, false,
                SettingsConfigurer(activity, 0),
                241
            )
            else -> M6.e_2.a(
                settings,
                true, true, true, false,
                SettingsConfigurer(activity, 2),
                241
            )
        }
    }

    private fun applyTypeSettings(settings: M6.d_2) {
        when (variant) {
            0 -> {
                // Landscape state is passed in two argument slots here.
                val landscape = activity.isLandscape()
                M6.d_2.a(settings, activity.isLandscape(), true, landscape, false, false, 120)
            }
            else -> M6.d_2.b(
                settings,
                activity.isLandscape(),
                activity.isLandscape(),
                false, false,
                117
            )
        }
    }
}
