package app.notifications3

import app.usecases.SettingsUseCases
import kotlinx.coroutines.flow.FlowCollector
import app.settings.action.FeedbackType
import app.settings.action.HapticFeedback
import app.settings.action.UpdateAutoPlayEnabled

class AutoPlayEffect(
    private val deps: SettingsUseCases,
    private val autoPlay: Boolean,
) {
    suspend fun run(collector: FlowCollector<Any>) {
        with(deps.settingsUseCase) {
            // The state is updated only after the value is stored. If storing throws, nothing is
            // emitted.
            store.setAutoPlayEnabled(autoPlay)
            collector.emit(HapticFeedback(FeedbackType.CONFIRM))
            collector.emit(UpdateAutoPlayEnabled(autoPlay))
        }
    }
}
