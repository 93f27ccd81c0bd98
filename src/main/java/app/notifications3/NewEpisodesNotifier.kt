/*
 * Applies one new-episodes notification flag: it writes the flag to stored preferences under a
 * fixed key, hands it to the secondary provider, then emits an update action.
 */
package app.notifications3

import app.dash.manifest.SwitchingProvider
import app.library.SiteSettings
import app.settings.action.SettingsAction
import app.settings.action.UpdateNotificationNewEpisodesEnabled
import app.titles.TitleScreenDeps
import app.titles5.SettingsReader
import kotlinx.coroutines.flow.FlowCollector

class NewEpisodesNotifier(
    private val settings: TitleScreenDeps,
    private val newEpisodesEnabled: Boolean
) {

    suspend fun emitSettings(collector: FlowCollector<SettingsAction>) {
        ((settings.primary as SettingsReader).store as SiteSettings).prefs.putBoolean2("NOTIFICATION_NEW_EPISODES_KEY", newEpisodesEnabled)
        (settings.secondary as SwitchingProvider).setNewEpisodesEnabled(newEpisodesEnabled)
        // Emitted last, so collectors receive the action only after both writes have been called.
        collector.emit(UpdateNotificationNewEpisodesEnabled(newEpisodesEnabled))
    }
}
