/*
 * Stores the chosen theme by its enum name, then emits haptic confirmation followed by the theme
 * update. No comparison with the current theme is made, so reselecting the same theme still writes
 * and emits.
 */
package app.notifications3

import app.settings.action.FeedbackType
import app.settings.action.HapticFeedback
import app.settings.action.UpdateTheme
import kotlinx.coroutines.flow.FlowCollector
import app.library.SiteSettings
import ru.bramemex.aniblast.domain.models.settings.ThemeType
import app.title.flow.StateReducer

/**
 * Сохраняет выбранную тему приложения.
 */
class ThemeUpdate(
    private val dependencies: StateReducer,
    private val themeType: ThemeType,
) : suspend (FlowCollector<SettingsUiAction>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<SettingsUiAction>) {
        val settingsStore = (dependencies.settingsUseCase.store as SiteSettings).prefs

        // The enum name is stored under the key "themeType", so renaming a ThemeType entry changes
        // what is written for that theme.
        settingsStore.putString2("themeType", themeType.name)

        // The haptic action is emitted before UpdateTheme, matching the order used by the other
        // update handlers in this package.
        collector.emit(HapticFeedback(FeedbackType.CONFIRM))
        collector.emit(UpdateTheme(themeType))
    }
}
