/*
 * Clamps the requested landscape column count to the minimum and maximum held in the current
 * settings state and compares the result with the current count. Only a real change is written to
 * preferences, after which a haptic confirmation and then the state update are emitted.
 */
package app.notifications3

import app.settings.action.FeedbackType
import app.settings.action.HapticFeedback
import app.settings.action.SettingsStateMvi
import app.settings.action.UpdateGridSpanCountLandscape
import androidx.core.content.edit
import kotlinx.coroutines.flow.FlowCollector
import app.library.SiteSettings
import app.title.flow.StateReducer

/**
 * Сохраняет число колонок в ландшафтном режиме, если значение действительно изменилось.
 */
class LandscapeGridSpanUpdate(
    private val spanCount: Int,
    private val gridState: SettingsStateMvi,
    private val dependencies: StateReducer,
) : suspend (FlowCollector<SettingsUiAction>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<SettingsUiAction>) {
        // coerceIn keeps the request inside the bounds. With min 2 and max 6, a request of 9
        // becomes 6 and a request of 0 becomes 2. If min were above max, coerceIn would throw.
        val clamped = spanCount.coerceIn(gridState.gridSpanCountLandscapeMin, gridState.gridSpanCountLandscapeMax)

        // The clamped value is compared, not the raw one. With a current count of 6 and max 6, a
        // request of 9 returns here without writing or emitting anything.
        if (clamped == gridState.gridSpanCountLandscape) {
            return
        }

        val settingsStore = (dependencies.settingsUseCase.store as SiteSettings).prefs

        settingsStore.prefs.edit { putInt("gridSpanCountLandscape", clamped) }

        collector.emit(HapticFeedback(FeedbackType.CONFIRM))
        collector.emit(UpdateGridSpanCountLandscape(clamped))
    }
}
