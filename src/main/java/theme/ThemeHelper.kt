package theme

import androidx.appcompat.app.AppCompatDelegate
import ru.bramemex.aniblast.domain.models.settings.ThemeType

/**
 * Applies the saved theme choice (App at start, SettingsFragment on change) as AppCompat's night
 * mode: LIGHT and NIGHT force it, SYSTEM follows the device.
 */
object ThemeHelper {
    @JvmStatic
    fun applyTheme(themeType: ThemeType) {
        AppCompatDelegate.setDefaultNightMode(
            when (themeType) {
                ThemeType.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                ThemeType.NIGHT -> AppCompatDelegate.MODE_NIGHT_YES
                ThemeType.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }
}
