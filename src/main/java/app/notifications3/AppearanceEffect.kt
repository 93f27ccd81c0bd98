package app.notifications3

import app.library.SiteSettings
import app.title.flow.StateReducer
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.settings.AppearanceType
import app.settings.action.FeedbackType
import app.settings.action.HapticFeedback
import app.settings.action.UpdateAppearance

class AppearanceEffect(
    private val deps: StateReducer,
    private val appearance: AppearanceType,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        with(deps.settingsUseCase) {
            // Saved before any emission, so the stored appearance is set before UpdateAppearance
            // reaches the state.
            // (the store is SiteSettings; SettingsReader reads the name back under "appearanceType")
            (store as SiteSettings).prefs.putString2("appearanceType", appearance.name)
            collector.emit(HapticFeedback(FeedbackType.CONFIRM))
            collector.emit(UpdateAppearance(appearance))
        }
    }
}
