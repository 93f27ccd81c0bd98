/*
 * Each collection reads the manga_page_notifications remote-config entry through
 * RemoteConfigReader and emits the resulting notification list once.
 */
package app.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.domain.models.remoteConfig.Notifications

class MangaPageNotificationsFlow(private val notifier: RemoteConfigReader) : () -> Flow<List<Notifications.Notification>> {
    override operator fun invoke() = flow { emit(RemoteConfigReader.loadNotifications(notifier, "manga_page_notifications") as List<Notifications.Notification>) }
}
