/*
 * Handles a notification button by its link: the settings link marks the server notification
 * viewed, removes it and opens internet settings, while any other non-null link is emitted as a
 * LinkEvent.
 */
package app.calendar.flows

import androidx.core.content.edit
import app.list.event.LinkEvent
import app.list.event.NotificationButtonClick
import app.list.event.OpenSettingsAction
import app.list.event.RemoveNotificationAction
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.settings.SettingsItemType

internal class NotificationFlow(
    private val action: NotificationButtonClick,
    private val processor: TitleActionProcessor,
) {
    suspend operator fun invoke(emit: FlowCollector<UIAction<TitleAction>>) {
        val item = action.item
        val link = item.link

        when {
            // Checked first, so this link wins even for the support_developer id.
            link == "screen:settings" -> {
                processor.serverPreferences.prefs.edit {
                    putBoolean("aniblast_server_notification_viewed_2", true)
                }
                emit.emit(RemoveNotificationAction(item))
                emit.emit(OpenSettingsAction(SettingsItemType.INTERNET))
                return
            }

            item.id == "support_developer" && link != null -> {
                emit.emit(LinkEvent(link))
                return
            }

            // A null link matches no branch, so nothing is emitted and no RemoveNotificationAction
            // is sent.
            link != null -> {
                emit.emit(LinkEvent(link))
                return
            }
        }
    }
}
