/*
 * Stores the chosen video quality by its enum name and then emits haptic confirmation followed by
 * the quality update. No comparison with the current value is made.
 */
package app.notifications3

import app.settings.action.FeedbackType
import app.settings.action.HapticFeedback
import app.settings.action.UpdateDefaultQuality
import kotlinx.coroutines.flow.FlowCollector
import app.library.SiteSettings
import ru.bramemex.aniblast.domain.models.settings.QualityType
import app.title.flow.StateReducer

/**
 * Сохраняет выбор типа качества видео.
 */
class QualityTypeUpdate(
    private val dependencies: StateReducer,
    private val qualityType: QualityType,
) : suspend (FlowCollector<SettingsUiAction>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<SettingsUiAction>) {
        val settingsStore = (dependencies.settingsUseCase.store as SiteSettings).prefs

        // SettingsStateLoader reads this string back with QualityType.valueOf, which throws for a
        // name that matches no entry. Renaming an enum entry would therefore break loading of
        // values already stored.
        settingsStore.putString2("qualityType", qualityType.name)

        collector.emit(HapticFeedback(FeedbackType.CONFIRM))
        collector.emit(UpdateDefaultQuality(qualityType))
    }
}
