/*
 * Stores the seamless reading flag and then emits haptic confirmation and the matching state
 * update on every call, including when the value has not changed.
 */
package app.notifications3

import app.settings.action.FeedbackType
import app.settings.action.HapticFeedback
import app.settings.action.UpdateSeamlessReadingEnabled
import kotlinx.coroutines.flow.FlowCollector
import app.library.SiteSettings
import app.title.flow.StateReducer

/**
 * Сохраняет настройку бесшовной читалки.
 */
class SeamlessReadingUpdate(
    private val dependencies: StateReducer,
    private val enabled: Boolean,
) : suspend (FlowCollector<SettingsUiAction>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<SettingsUiAction>) {
        val settingsStore = (dependencies.settingsUseCase.store as SiteSettings).prefs

        // The key must match the one SettingsStateLoader reads back with getBoolean; when this key
        // has never been written, loading yields false.
        settingsStore.putBoolean2("seamlessReading", enabled)

        collector.emit(HapticFeedback(FeedbackType.CONFIRM))
        collector.emit(UpdateSeamlessReadingEnabled(enabled))
    }
}
