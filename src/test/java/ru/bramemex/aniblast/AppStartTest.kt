package ru.bramemex.aniblast

import android.app.NotificationManager
import app.di.AppComponent
import app.server.ServerConnectionManager
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Behind the signing check (TestApp): App's fields come from the AppComponent and its start created the new-episodes channel. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startBehindCheckInjectsAndCreatesTheChannel() {
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.component as AppComponent
        assertSame(component.serverConnectionManager.get(), app.serverConnectionManager)
        assertSame(component.serverPreferences.get(), app.serverPreferences)
        val manager = app.getSystemService(NotificationManager::class.java)
        assertNotNull(manager!!.getNotificationChannel("new_episodes"))
        assertNotNull(app.workManagerConfiguration.workerFactory)
    }
}
