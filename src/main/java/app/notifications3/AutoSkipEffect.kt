package app.notifications3

import app.usecases.SettingsUseCases
import kotlinx.coroutines.flow.FlowCollector
import app.settings.action.FeedbackType
import app.settings.action.HapticFeedback
import app.settings.action.UpdateAutoSkipVideoFragmentsEnabled

class AutoSkipEffect(
    private val deps: SettingsUseCases,
    private val autoSkip: Boolean,
) {
    suspend fun run(collector: FlowCollector<Any>) {
        with(deps.settingsUseCase) {
            // The value is stored first. If storing throws, neither the haptic nor the state
            // update is emitted.
            store.setAutoSkipVideoFragmentsEnabled(autoSkip)
            collector.emit(HapticFeedback(FeedbackType.CONFIRM))
            collector.emit(UpdateAutoSkipVideoFragmentsEnabled(autoSkip))
        }
    }
}
