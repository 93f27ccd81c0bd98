/*
 * Each collection loads the title_list_notifications remote-config entry and emits the
 * notification list it returns, once.
 */
package app.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.domain.models.remoteConfig.Notifications

class TitleListNotificationsFlow(private val notifier: RemoteConfigReader) : () -> Flow<List<Notifications.Notification>> {
    override operator fun invoke() = flow { emit(RemoteConfigReader.loadNotifications(notifier, "title_list_notifications") as List<Notifications.Notification>) }
}
