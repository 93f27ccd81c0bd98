/*
 * Handles closing a notification: a few known ids first write a preference, then every dismissal,
 * known id or not, emits RemoveNotificationAction for the item.
 */
package app.calendar.flows

import android.os.Build
import androidx.core.content.edit
import app.library.SiteServiceFactory
import app.list.event.NotificationCloseClick
import app.list.event.RemoveNotificationAction
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationDismissFlow(
    private val action: NotificationCloseClick,
    private val processor: TitleActionProcessor,
) {
    suspend operator fun invoke(emit: FlowCollector<UIAction<TitleAction>>) {
        val id = action.item.id
        when (id) {
            "own_server_notification_id" -> processor.serverPreferences.prefs.edit {
                putBoolean("aniblast_server_notification_viewed_2", true)
            }

            "support_developer" -> {
                val config = processor.titleDependencies.remoteConfigUseCase
                // The cast throws if the config's factory is of another type.
                val siteServiceFactory = config.siteServiceFactory as SiteServiceFactory
                val info = siteServiceFactory.context.packageManager
                    .getPackageInfo(siteServiceFactory.context.packageName, 0)
                // longVersionCode exists from API 28; older devices read the deprecated int
                // versionCode, widened to Long.
                val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    info.longVersionCode
                } else {
                    @Suppress("DEPRECATION") info.versionCode.toLong()
                }
                siteServiceFactory.prefs.prefs.edit {
                    putLong("support_developer_dismissed_version", versionCode)
                }

            }
        }

        emit.emit(RemoveNotificationAction(action.item))
    }
}
