/*
 * Forwards a channel permission result as a settings action. It scans the NotificationChannelType
 * entries for a matching channelId and then emits through a when whose only handled case is
 * NEW_EPISODES, passing isGranted through unchanged.
 */
package app.notifications3

import app.settings.action.UpdateChannelNotificationPermission
import app.settings.action.UpdateSystemNotificationNewEpisodesEnabled
import kotlinx.coroutines.flow.FlowCollector
import app.notifications2.NotificationChannelType

/**
 * Находит нужный [NotificationChannelType] для
 * [UpdateChannelNotificationPermission] по [UpdateChannelNotificationPermission.channelId]
 * и эмитит связанный `UpdateSystemNotification*Enabled`.
 * Неизвестные идентификаторы каналов игнорируются.
 */
class NotificationChannelHandler(
    private val request: UpdateChannelNotificationPermission,
) : suspend (FlowCollector<SettingsUiAction>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<SettingsUiAction>) {
        // firstOrNull returns the first entry with an equal channelId, so only that entry is
        // considered. If no entry matches, the call ends before any emission.
        val channel = NotificationChannelType.entries.firstOrNull { it.channelId == request.channelId } ?: return

        // Matched channels other than NEW_EPISODES fall into the empty branch and emit nothing,
        // just like unknown ids.
        when (channel) {
            NotificationChannelType.NEW_EPISODES -> collector.emit(
                UpdateSystemNotificationNewEpisodesEnabled(request.isGranted),
            )
            else -> {}
        }
    }
}
