package app.notifications3

import app.settings.action.UpdateGlobalNotificationEnabled
import app.settings.action.UpdateNotificationPermission
import app.settings.action.UpdatePostNotificationEnabled
import app.settings.action.UpdateSystemNotificationNewEpisodesEnabled
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.titles.TitleScreenDeps

/**
 * Эмитит действия `Update*Enabled` с текущими разрешениями на уведомления,
 * на глобальные уведомления и на канал новых серий. Если все три разрешены,
 * дополнительно пробрасывает действия [NewEpisodesNotifier].
 */
class NotificationSettingsSync(
    private val settings: UpdateNotificationPermission,
    private val owner: TitleScreenDeps,
) : suspend (FlowCollector<SettingsUiAction>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<SettingsUiAction>) {
        // All three state actions are always emitted, and always before any NewEpisodesNotifier
        // actions.
        collector.emit(UpdatePostNotificationEnabled(settings.isPostNotificationGranted))
        collector.emit(UpdateGlobalNotificationEnabled(settings.isGlobalGranted))
        collector.emit(
            UpdateSystemNotificationNewEpisodesEnabled(settings.isNewEpisodesGranted),
        )

        // Requires all three grants. If any one is denied, NewEpisodesNotifier is not run.
        if (settings.isGlobalGranted && settings.isPostNotificationGranted && settings.isNewEpisodesGranted) {
            // The notifier runs with newEpisodesEnabled = true inside a nested flow. Its actions reach
            // this collector after the three updates.
            collector.emitAll(
                flow<SettingsUiAction> { NewEpisodesNotifier(owner, newEpisodesEnabled = true).emitSettings(this) },
            )
        }
    }
}
