package app.notifications3

import app.library.SiteSettings
import app.title.flow.StateReducer
import kotlinx.coroutines.flow.FlowCollector
import app.settings.action.FeedbackType
import app.settings.action.HapticFeedback
import app.settings.action.UpdateAutoPlayEnabled

class AutoPlayEffect(
    private val deps: StateReducer,
    private val autoPlay: Boolean,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        with(deps.settingsUseCase) {
            // The state is updated only after the value is stored. If storing throws, nothing is
            // emitted.
            // (the store is SiteSettings; SettingsReader.isAutoPlay reads "autoPlay")
            (store as SiteSettings).prefs.putBoolean2("autoPlay", autoPlay)
            collector.emit(HapticFeedback(FeedbackType.CONFIRM))
            collector.emit(UpdateAutoPlayEnabled(autoPlay))
        }
    }
}
