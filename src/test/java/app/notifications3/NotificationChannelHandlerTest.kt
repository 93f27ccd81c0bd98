/*
 * Checks how NotificationChannelHandler maps a channel permission result to settings actions. The
 * new-episodes channel yields exactly one update carrying the granted flag, and any other channel
 * yields nothing.
 */
package app.notifications3

import app.settings.action.SettingsAction
import app.settings.action.UpdateChannelNotificationPermission
import app.settings.action.UpdateSystemNotificationNewEpisodesEnabled
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationChannelHandlerTest {
    private fun handle(channelId: String, granted: Boolean): List<SettingsAction> = runBlocking {
        // The handler is invoked with the flow collector as its receiver, so every action it emits
        // is gathered into the list by toList.
        flow<SettingsAction> { NotificationChannelHandler(UpdateChannelNotificationPermission(channelId, granted))(this) }.toList()
    }

    @Test
    fun newEpisodesChannelResultUpdatesItsSetting() {
        // The channel id the settings screen asks the system for, as NotificationResultCallback
        // hands the result back.
        assertEquals(listOf(UpdateSystemNotificationNewEpisodesEnabled(false)), handle("new_episodes", false))
        assertEquals(listOf(UpdateSystemNotificationNewEpisodesEnabled(true)), handle("new_episodes", true))
        // An unknown channel id emits no action at all, not a default one.
        assertEquals(emptyList<SettingsAction>(), handle("downloads", true))
    }
}
