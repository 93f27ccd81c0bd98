/*
 * Clamps the requested portrait column count to the bounds in the current settings state and skips
 * everything when the clamped count equals the current one. Otherwise it persists the count, then
 * emits a haptic confirmation before the state update.
 */
package app.notifications3

import app.settings.action.FeedbackType
import app.settings.action.HapticFeedback
import app.settings.action.SettingsStateMvi
import app.settings.action.UpdateGridSpanCountPortrait
import androidx.core.content.edit
import kotlinx.coroutines.flow.FlowCollector
import app.library.SiteSettings
import app.title.flow.StateReducer

/**
 * Сохраняет число колонок в портретном режиме, если значение действительно изменилось.
 */
class PortraitGridSpanUpdate(
    private val spanCount: Int,
    private val gridState: SettingsStateMvi,
    private val dependencies: StateReducer,
) : suspend (FlowCollector<SettingsUiAction>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<SettingsUiAction>) {
        // For example, with portrait bounds 1 to 4, a request of 7 becomes 4 and a request of -1
        // becomes 1. The bounds come from the state that SettingsStateLoader filled from
        // resources.
        val clamped = spanCount.coerceIn(gridState.gridSpanCountPortraitMin, gridState.gridSpanCountPortraitMax)

        // The early return runs after clamping, so requests beyond a bound that already equals the
        // current count produce no write, no haptic and no update.
        if (clamped == gridState.gridSpanCountPortrait) {
            return
        }

        val settingsStore = (dependencies.settingsUseCase.store as SiteSettings).prefs

        settingsStore.prefs.edit { putInt("gridSpanCountPortrait", clamped) }

        collector.emit(HapticFeedback(FeedbackType.CONFIRM))
        collector.emit(UpdateGridSpanCountPortrait(clamped))
    }
}
