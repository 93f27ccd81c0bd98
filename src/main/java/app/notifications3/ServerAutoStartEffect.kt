/*
 * Flips the own-server auto-start flag, saves it, confirms with a haptic, updates the state and
 * then asks for an app restart.
 */
package app.notifications3

import app.server.ServerPreferences
import app.title.flow.StateReducer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.settings.action.FeedbackType
import app.settings.action.HapticFeedback
import app.settings.action.RestartApp
import app.settings.action.SettingsStateMvi
import app.settings.action.ToggleOwnServerAutoStart

class ServerAutoStartEffect(
    private val state: SettingsStateMvi,
    private val storage: StateReducer,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        // The new value is the current state inverted, so true becomes false.
        val enabled = !state.isOwnServerAutoStartEnabled
        (storage.store as ServerPreferences).preferences
            .edit().putBoolean("aniblast_server_auto_start_1", enabled).apply()
        collector.emit(HapticFeedback(FeedbackType.CONFIRM))
        collector.emit(ToggleOwnServerAutoStart(enabled))
        // RestartApp goes out 300 ms after the toggle. The delay suspends and does not block the
        // thread.
        delay(300)
        collector.emit(RestartApp.INSTANCE)
    }
}
