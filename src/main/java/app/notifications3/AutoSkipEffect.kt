package app.notifications3

import app.library.SiteSettings
import app.title.flow.StateReducer
import kotlinx.coroutines.flow.FlowCollector
import app.settings.action.FeedbackType
import app.settings.action.HapticFeedback
import app.settings.action.UpdateAutoSkipVideoFragmentsEnabled

class AutoSkipEffect(
    private val deps: StateReducer,
    private val autoSkip: Boolean,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        with(deps.settingsUseCase) {
            // The value is stored first. If storing throws, neither the haptic nor the state
            // update is emitted.
            // (the store is SiteSettings; SettingsReader.isAutoSkipVideoFragments reads "autoSkipVideoFragments")
            (store as SiteSettings).prefs.putBoolean2("autoSkipVideoFragments", autoSkip)
            collector.emit(HapticFeedback(FeedbackType.CONFIRM))
            collector.emit(UpdateAutoSkipVideoFragmentsEnabled(autoSkip))
        }
    }
}
