/*
 * Turns the new-episodes notification setting on or off, but only when every permission gate is
 * open. The gates are checked in order: post permission, global notifications, then the
 * new-episodes system channel. Only the first one that is closed is requested, and nothing is
 * toggled on that call.
 */
package app.notifications3

import app.notifications2.NotificationChannelType
import app.titles.TitleScreenDeps
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.settings.action.FeedbackType
import app.settings.action.HapticFeedback
import app.settings.action.RequestChannelNotificationPermission
import app.settings.action.RequestGlobalNotificationPermission
import app.settings.action.RequestPostNotificationPermission
import app.settings.action.SettingsStateMvi

class NewEpisodesEffect(
    private val state: SettingsStateMvi,
    private val store: TitleScreenDeps,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        when {
            !state.hasPostNotificationPermission -> {
                collector.emit(RequestPostNotificationPermission.INSTANCE)
            }
            !state.isGlobalNotificationEnabled -> {
                collector.emit(RequestGlobalNotificationPermission.INSTANCE)
            }
            !state.isSystemNotificationNewEpisodesEnabled -> {
                collector.emit(RequestChannelNotificationPermission(NotificationChannelType.NEW_EPISODES))
            }
            else -> {
                // New value of the setting: the current one toggled.
                val confirm = !state.isNotificationNewEpisodesEnabled
                // emitAll collects the notifier's flow inside this call, so everything the
                // notifier emits reaches the collector before the haptic.
                collector.emitAll(flow { NewEpisodesNotifier(store, confirm).emitSettings(this) })
                // A confirm haptic follows only when the setting is switched on.
                if (confirm) {
                    collector.emit(HapticFeedback(FeedbackType.CONFIRM))
                }
            }
        }
    }
}
