package app.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MangaPageNotificationsFlow(private val notifier: RemoteConfigReader) : () -> Flow<List<NotificationField>> {
    /**
     * Emits the notifications under the manga_page_notifications key once per collection.
     */
    override operator fun invoke() = flow { emit(notifier.parseNotifications("manga_page_notifications")) }
}
