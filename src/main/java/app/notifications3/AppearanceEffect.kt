package app.notifications3

import app.usecases.SettingsUseCases
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.settings.AppearanceType
import app.settings.action.FeedbackType
import app.settings.action.HapticFeedback
import app.settings.action.UpdateAppearance

class AppearanceEffect(
    private val deps: SettingsUseCases,
    private val appearance: AppearanceType,
) {
    suspend fun run(collector: FlowCollector<Any>) {
        with(deps.settingsUseCase) {
            // Saved before any emission, so the stored appearance is set before UpdateAppearance
            // reaches the state.
            store.setAppearance(appearance)
            collector.emit(HapticFeedback(FeedbackType.CONFIRM))
            collector.emit(UpdateAppearance(appearance))
        }
    }
}
