/*
 * Builds the current notice list and emits it once to the collector. Each notice is included only
 * when its preference check passes, and absent ones are dropped, so the list may be empty.
 */
package app.library

import android.os.Build
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.remoteConfig.Notifications

class NotificationsEmitter(
    private val siteServiceFactory: SiteServiceFactory
) {
 suspend fun invoke(collector: FlowCollector<List<Notifications.Notification>>){
	 // The server notice appears only while it is not marked viewed and auto-start is off.
	 collector.emit(listOfNotNull(
			 if (!siteServiceFactory.serverPreferences.isOwnServerNotificationViewed() && !siteServiceFactory.serverPreferences.isAutoStartEnabled()) Notifications.Notification("own_server_notification_id","Использовать новый сервер?", "warning",
					 "Новый сервер используется в тестовом режиме. Если у вас возникли проблемы, то всегда можете выключить его в настройках",
					 "Включить","screen:settings") else null,
			 if((siteServiceFactory.prefs.supportDeveloperVersion()).let {
					 (it != (siteServiceFactory.context.packageManager.getPackageInfo(siteServiceFactory.context.packageName, 0).let {
						 // The support notice appears whenever the stored version differs from the
						 // installed version code. API 28 and later read longVersionCode; older
						 // devices widen versionCode to Long.
						 if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) it.longVersionCode
						 else it.versionCode.toLong()
					 }))
				 })Notifications.Notification(id = "support_developer", title = "Поддержите разработчика ❤️", icon = "heart", description = "Если вам нравится приложение, вы можете поддержать его развитие. Это помогает приложению оставаться бесплатным и без навязчивой рекламы", buttonText = "Поддержать", link = "https://tips.example/p/developer") else null

		 )
	 )
 }
 }
