package app.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TitleListNotificationsFlow(private val notifier: RemoteConfigReader) : () -> Flow<List<NotificationField>> {
    /**
     * Emits the notifications under the title_list_notifications key once per collection.
     */
    override operator fun invoke() = flow { emit(notifier.parseNotifications("title_list_notifications")) }
}
