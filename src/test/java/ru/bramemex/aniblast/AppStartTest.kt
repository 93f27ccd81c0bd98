package ru.bramemex.aniblast

import android.app.NotificationManager
import androidx.appcompat.app.AppCompatDelegate
import app.di.AppComponent
import app.library.SiteSettings
import app.server.ServerConnectionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.bramemex.aniblast.domain.models.settings.ThemeType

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

    /** A saved light theme is applied at start while the system is light too, so the app stays light when the system turns dark. */
    @Test
    @Config(qualifiers = "notnight")
    fun aSavedLightThemeIsAppliedWhenTheSystemIsLight() {
        val app = RuntimeEnvironment.getApplication() as App
        (app.settingsReader.store as SiteSettings).prefs.putString2("themeType", ThemeType.LIGHT.name)
        try {
            app.startBehindCheck()
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }
}
